/*
 * Binds a live-session item: title, a teacher line, a start date and time line, status text and a
 * status background colour. The teacher line is built through extra dirty bits. 0x4 or 0x8 record
 * whether teacherName is null. 0x10 or 0x20 record whether the name is missing or empty. So
 * isEmpty() is called only on a non-null name, and the prefixed string is built only when it will
 * be shown. These extra bits live only in the local copy inside executeBindings.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeLivingBindingImpl extends ItemHomeLivingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    public ItemHomeLivingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 to 3 and 5 are text views, and 4 is the ShadowLayout that takes the
        // status colour.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 4 as slHomeLivingReceiveNow and slot 0 as slRoot, so the
        // order here matters.
        super(bindingComponent, root, 0
                , (com.lihang.ShadowLayout) bindings[4]
                , (com.lihang.ShadowLayout) bindings[0]
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.slHomeLivingReceiveNow.setTag(null);
        this.slRoot.setTag(null);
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
            setModel((com.solrebex.modulehome.model.Home.HomeLivingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulehome.model.Home.HomeLivingItem Model) {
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
        java.lang.String modelTitle = null;
        java.lang.String modelTeacherName = null;
        // Stays 0 when the model is null, so hlLayoutBackground is then called with 0.
        int statusModelStatusBgColor = 0;
        // One variable is reused while the date line is built: first the start date, then the
        // prefix plus date, then a space, then the start time.
        java.lang.String modelLiveTimePlusModelStartDate = null;
        java.lang.String statusModelStatusStr = null;
        boolean modelTeacherNameJavaLangObjectNull = false;
        boolean modelTeacherNameIsEmpty = false;
        boolean modelTeacherNameJavaLangObjectNullModelTeacherNameIsEmpty = false;
        java.lang.String mainLecturerModelTeacherName = null;
        java.lang.String modelTeacherNameEmptyOrMainLecturerModelTeacherName = null;
        java.lang.String modelStartTime = null;
        com.solrebex.modulehome.model.Home.HomeLivingItem Model = mModel;

        // Each later step depends on values read inside this block, so it runs whenever bit 0x1 or
        // 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null. The date line then becomes the prefix
                // followed by "null null", by Java string concatenation.
                if (Model != null) {
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.teacherName
                    modelTeacherName = Model.getTeacherName();
                    // read model.startDate
                    modelLiveTimePlusModelStartDate = Model.getStartDate();
                    // read model.statusStr()
                    statusModelStatusStr = Model.statusStr();
                    // read model.startTime
                    modelStartTime = Model.getStartTime();
                    // read model.statusBgColor()
                    statusModelStatusBgColor = Model.statusBgColor();
                }


                // read model.teacherName == null
                modelTeacherNameJavaLangObjectNull = (modelTeacherName) == (null);
            // read "直播时间：" + model.startDate
            modelLiveTimePlusModelStartDate = ("直播时间：") + (modelLiveTimePlusModelStartDate);
            // Records null-ness as a bit so the isEmpty() step below runs only when the name
            // exists.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTeacherNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "直播时间：" + model.startDate + " "
                modelLiveTimePlusModelStartDate = (modelLiveTimePlusModelStartDate) + (" ");
                // read "直播时间：" + model.startDate + " " + model.startTime
                modelLiveTimePlusModelStartDate = (modelLiveTimePlusModelStartDate) + (modelStartTime);
        }
        // read model.teacherName.isEmpty()
        if ((dirtyFlags & 0x4L) != 0) {
                // This null check repeats the one encoded in bit 0x4, so the call cannot throw
                // even if the bits were combined.
                if (modelTeacherName != null) {
                    modelTeacherNameIsEmpty = modelTeacherName.isEmpty();
                }
        }
        // Worked cases: a name "Li" sets 0x4 and isEmpty gives false, so the result is false and
        // 0x10 is set. A null name sets 0x8 and the result is true, so 0x20 is set. An empty name
        // sets 0x4 and isEmpty gives true, so 0x20 is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.teacherName == null ? true : model.teacherName.isEmpty()
                modelTeacherNameJavaLangObjectNullModelTeacherNameIsEmpty = ((modelTeacherNameJavaLangObjectNull) ? (true) : (modelTeacherNameIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTeacherNameJavaLangObjectNullModelTeacherNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only with 0x10, that is a non-null, non-empty name, so the prefix is never
        // joined to null here.
        if ((dirtyFlags & 0x10L) != 0) {
                // read "主讲：" + model.teacherName
                mainLecturerModelTeacherName = ("主讲：") + (modelTeacherName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // an empty or missing teacher name shows nothing
                modelTeacherNameEmptyOrMainLecturerModelTeacherName = ((modelTeacherNameJavaLangObjectNullModelTeacherNameIsEmpty) ? ("") : (mainLecturerModelTeacherName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTeacherNameEmptyOrMainLecturerModelTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLiveTimePlusModelStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statusModelStatusStr);
            // The colour int from statusBgColor() goes to the shared ShadowLayout background
            // adapter on slot 4.
            com.solrebex.libbase.binding.BindingShadowLayoutKt.hlLayoutBackground(this.slHomeLivingReceiveNow, statusModelStatusBgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.teacherName == null ? true : model.teacherName.isEmpty() ==> false
        flag 3 (0x8L): model.teacherName == null ? true : model.teacherName.isEmpty() ==> true
        flag 4 (0x10L): teacher name empty ? "" : "主讲：" + model.teacherName ==> false
        flag 5 (0x20L): teacher name empty ? "" : "主讲：" + model.teacherName ==> true
    flag mapping end*/
}
