/*
 * Binds an open-course card: an image loaded through the Glide-based adapter, the course name, a
 * teacher line, a price text from priceStr(), and a second price text. The second price is either
 * empty or the currency sign followed by the price. Bit 0x8 or 0x4 records whether price is null,
 * and the currency string is built only under 0x4. Bits 0x1 from setModel and 0x2 from
 * invalidateAll both cause a full refresh.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeOpenCourseBindingImpl extends ItemHomeOpenCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemHomeOpenCourseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root ShadowLayout, 1 image, 2 to 4 text views, and 5 the price TextView
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeOpenCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lihang.ShadowLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.slItemHomeOpenCourseRoot.setTag(null);
        this.tvItemHomeOpenCoursePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.solrebex.modulehome.BR.model == variableId) {
            setModel((com.solrebex.modulehome.model.HomeFloorModel.HomeFloorCourseItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulehome.model.HomeFloorModel.HomeFloorCourseItemModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solrebex.modulehome.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainLecturerModelTeacherName = null;
        java.lang.CharSequence modelPriceStr = null;
        java.lang.String cnyModelPrice = null;
        java.lang.String modelPriceJavaLangObjectNullJavaLangStringEmptyCnyModelPrice = null;
        boolean modelPriceJavaLangObjectNull = false;
        com.solrebex.modulehome.model.HomeFloorModel.HomeFloorCourseItemModel Model = mModel;
        java.lang.String modelTeacherName = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelPrice = null;
        java.lang.String modelCourseName = null;

        // Every value below is read or derived inside this block, so all of them are refreshed
        // together on bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null. The image adapter then gets a null URL,
                // and the teacher line still shows the prefix followed by "null".
                if (Model != null) {
                    // read model.priceStr()
                    modelPriceStr = Model.priceStr();
                    // read model.imageUrl
                    modelImageUrl = Model.getImageUrl();
                    // read model.price
                    modelPrice = Model.getPrice();
                    // read model.teacherName
                    modelTeacherName = Model.getTeacherName();
                    // read model.courseName
                    modelCourseName = Model.getCourseName();
            }


                // read model.price == null
                modelPriceJavaLangObjectNull = (modelPrice) == (null);
            // read "主讲：" + model.teacherName
            modelMainLecturerModelTeacherName = ("主讲：") + (modelTeacherName);
            // Splits on price null-ness so the currency concatenation runs only for a real price.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a price of "99" sets bit 0x4 and gives the sign followed by "99". A null price
        // sets 0x8, skips this step and leaves cnyModelPrice null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read "￥" + model.price
                cnyModelPrice = ("￥") + (modelPrice);
        }
        // Under bit 0x8 the empty string is chosen, so the null cnyModelPrice is never shown.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.price == null ? "" : "￥" + model.price
                modelPriceJavaLangObjectNullJavaLangStringEmptyCnyModelPrice = ((modelPriceJavaLangObjectNull) ? ("") : (cnyModelPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two null arguments after the URL are passed unchanged on every bind.
            com.solrebex.libbase.binding.GlideDataBindingComponent.loadImageWithHolder(this.mboundView1, modelImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMainLecturerModelTeacherName);
            // priceStr() returns a CharSequence, which setText accepts directly; it is separate
            // from the price shown on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHomeOpenCoursePrice, modelPriceJavaLangObjectNullJavaLangStringEmptyCnyModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.price == null ? "" : "￥" + model.price ==> false
        flag 3 (0x8L): model.price == null ? "" : "￥" + model.price ==> true
    flag mapping end*/
}
