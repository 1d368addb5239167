/*
 * Binds one collect-list item model to an image view and three text views inside a shadow-layout
 * root. The constructor maps the five tagged views, clears their tags and calls invalidateAll,
 * which sets the full-refresh bit and schedules a rebind. setModel or setVariable stores a new
 * model and sets the model bit. executeBindings later takes and clears the dirty bits under the
 * object lock; when either bit is set, it reads the model's name, price text, image URL and
 * teacher name and pushes them into the views. The model is not observed, so changes inside it
 * show only after setModel or invalidateAll.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.BR;
import com.solrebex.moduleuser.model.bean.CollectListModel;

public class ItemCollectListBindingImpl extends ItemCollectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * No observable fields are registered (the local field count passed up is 0), so no change
     * callback is handled and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and the four bound views into a five-slot array indexed by
        // their layout tags: 0 is the root, 1 the image, and 2 to 4 the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCollectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.lihang.ShadowLayout) bindings[0]);
        //noinspection RedundantCast
        mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        mboundView1.setTag(null);
        //noinspection RedundantCast
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        //noinspection RedundantCast
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        //noinspection RedundantCast
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        slRoot.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first pass fill every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are replaced; 0x2 alone still
            // passes the 0x3 mask in executeBindings.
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
        // Only the model variable id is accepted; any other id returns false so the caller knows
        // it was not handled here.
        if (BR.model == variableId) {
            setModel((CollectListModel.CollectListItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CollectListModel.CollectListItemModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Listeners on this binding are told of the new model first, then a rebind is scheduled to
        // push its values into the views.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setModel that runs during this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectListModel.CollectListItemModel model = mModel;

        java.lang.String modelName = null;
        java.lang.CharSequence modelPriceStr = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelTeacherNameStringBuil = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.priceStr()
                    modelPriceStr = model.priceStr();
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                    // read model.getTeacherName()
                    modelTeacherNameStringBuil = model.getTeacherName();
                }

                // read ("主讲：") + (model.getTeacherName())
                modelTeacherNameStringBuil = ("主讲：") + (modelTeacherNameStringBuil);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the URL to the shared image-binding helper, with null for its two further
            // parameters.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.mboundView1, modelImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTeacherNameStringBuil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPriceStr);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
