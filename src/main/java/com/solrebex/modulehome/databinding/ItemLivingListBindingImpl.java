/*
 * Binds one LivingList.LivingListItem: title, speaker line, start date and time, status text, and
 * the background color of the receive-now ShadowLayout. setModel or invalidateAll sets dirty bits
 * and requests a rebind. executeBindings copies and clears those bits, reads the model, then
 * derives extra branch bits that decide which sub-expressions are evaluated before the setters
 * run. Bits 0x4/0x8 mark a null teacher name and bits 0x10/0x20 mark a null-or-empty one. Status
 * text and color come from the model's statusStr and statusBgColor methods.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libbase.binding.BindingShadowLayoutKt;
import com.solrebex.modulehome.BR;

public class ItemLivingListBindingImpl extends ItemLivingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;

    public ItemLivingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, text views at 1, 2, 3 and 5, and the receive-now ShadowLayout at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLivingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 and slot 0 are handed up in the superclass's parameter order, receive-now first,
        // then root.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        mDirtyFlags = -1L;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.slLivingListReceiveNow.setTag(null);
        this.slRoot.setTag(null);
        setRootTag(root);
        // Replaces the -1 written above with 0x2, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solrebex.modulehome.model.LivingList.LivingListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.solrebex.modulehome.model.LivingList.LivingListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setModel during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.modulehome.model.LivingList.LivingListItem model = mModel;
        java.lang.String modelTitle = null;
        // Stays 0 when the model is null, and that 0 is still passed to the background adapter.
        int modelStatusBgColor = 0;
        java.lang.String modelTeacherName = null;
        boolean modelTeacherNameIsEmpty = false;
        boolean modelTeacherNameJavaLangObjectNull = false;
        boolean modelTeacherNameNullOrEmpty = false;
        java.lang.String modelStartDate = null;
        java.lang.String modelStatusStr = null;
        java.lang.String modelStartTime = null;
        java.lang.String liveTimeModelStartDate = null;
        java.lang.String liveTimeModelStartDateJavaLangString = null;
        java.lang.String liveTimeModelStartDateModelStartTime = null;
        java.lang.String speakerModelTeacherName = null;
        java.lang.String teacherNameText = null;

        // Either 0x1 or 0x2 recomputes everything. With a null model, the date line becomes the
        // fixed prefix followed by "null null".
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.teacherName
                    modelTeacherName = model.getTeacherName();
                    // read model.startDate
                    modelStartDate = model.getStartDate();
                    // read model.statusStr()
                    modelStatusStr = model.statusStr();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                    // read model.statusBgColor()
                    modelStatusBgColor = model.statusBgColor();
                }


                // read model.teacherName == null
                modelTeacherNameJavaLangObjectNull = (modelTeacherName) == (null);
                // read "直播时间：" + model.startDate
                liveTimeModelStartDate = ("直播时间：") + (modelStartDate);
            if ((dirtyFlags & 0x3L) != 0) {
                // A null name takes 0x8 and skips the isEmpty call. A non-null name takes 0x4, so
                // isEmpty is evaluated below.
                if (modelTeacherNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("直播时间：" + model.startDate) + " "
                liveTimeModelStartDateJavaLangString = (liveTimeModelStartDate) + (" ");


                // read (("直播时间：" + model.startDate) + " ") + model.startTime
                liveTimeModelStartDateModelStartTime = (liveTimeModelStartDateJavaLangString) + (modelStartTime);
        }
        // isEmpty runs only on the 0x4 branch, so a null name is never dereferenced.
        if ((dirtyFlags & 0x4L) != 0) {

                if (modelTeacherName != null) {
                    // read model.teacherName.isEmpty()
                    modelTeacherNameIsEmpty = modelTeacherName.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.teacherName == null) ? true : model.teacherName.isEmpty()
                modelTeacherNameNullOrEmpty = ((modelTeacherNameJavaLangObjectNull) ? (true) : (modelTeacherNameIsEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 marks a name to show and 0x20 an empty speaker line. For example, name
                // "abc" takes 0x4, isEmpty is false, then 0x10, and the text is the prefix plus
                // "abc". Name "" takes 0x4 then 0x20. A null name takes 0x8 then 0x20.
                if (modelTeacherNameNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Built only for a non-empty name, so the prefix never appears with "null" or nothing
        // after it.
        if ((dirtyFlags & 0x10L) != 0) {

                // read "主讲：" + model.teacherName
                speakerModelTeacherName = ("主讲：") + (modelTeacherName);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // hide the speaker line when there is no teacher name
                teacherNameText = ((modelTeacherNameNullOrEmpty) ? ("") : (speakerModelTeacherName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets the title, view 2 the speaker line, view 3 the date and time, and view 5
            // the status text.
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, teacherNameText);
            TextViewBindingAdapter.setText(this.mboundView3, liveTimeModelStartDateModelStartTime);
            TextViewBindingAdapter.setText(this.mboundView5, modelStatusStr);
            BindingShadowLayoutKt.hlLayoutBackground(this.slLivingListReceiveNow, modelStatusBgColor);
        }
    }
    /**
     * Setters store only 0x1 and 0x2 here. Bits 0x4 to 0x20 exist only in the local copy during a
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): (model.teacherName == null) ? true : false, false branch
        flag 3 (0x8L): (model.teacherName == null) ? true : false, true branch
        flag 4 (0x10L): (model.teacherName == null || model.teacherName.isEmpty()) ? "" : "主讲：" + model.teacherName, false branch
        flag 5 (0x20L): (model.teacherName == null || model.teacherName.isEmpty()) ? "" : "主讲：" + model.teacherName, true branch
    flag mapping end*/
}
