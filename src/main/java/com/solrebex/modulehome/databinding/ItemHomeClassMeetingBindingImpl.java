/*
 * Fills a class-meeting list item from a HomeClassMeetingItem: a teacher image, the name, the
 * begin time and the status text. setModel stores the item, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of the bits under the lock,
 * clears them and pushes the values into the views. Both bits lead to the same full refresh, so
 * either path redraws all four views.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulehome.R;

public class ItemHomeClassMeetingBindingImpl extends ItemHomeClassMeetingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views by resource id as well as by layout tag; the status root has an
     * id here and no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The status root goes into slot 5 of the bindings array, which is the slot the private
        // constructor reads for the second ShadowLayout.
        sViewsWithIds.put(R.id.sl_item_home_class_meeting_status_root, 5);
    }

    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemHomeClassMeetingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the ShadowLayout root, 1 to 4 are the bound image and text views, and 5
        // is the status root found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeClassMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.lihang.ShadowLayout) bindings[0], (com.lihang.ShadowLayout) bindings[5]
        );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Each view's binding tag is cleared once the view is held in a field, so the tag is not
        // read again.
        this.slItemHomeClassMeetingRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get filled even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because 0x2 alone already forces every expression in
            // executeBindings to be re-read.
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
            setModel((com.solrebex.modulehome.model.Home.HomeClassMeetingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulehome.model.Home.HomeClassMeetingItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solrebex.modulehome.BR.model);
        // Coalesces with other pending rebinds; the views change later in executeBindings, not
        // during this call.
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
            // Copying and then zeroing under the lock means a setModel that races with this method
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBeginTime = null;
        java.lang.String modelName = null;
        java.lang.String statusModelStatus = null;
        java.lang.String modelTeacherUrl = null;
        com.solrebex.modulehome.model.Home.HomeClassMeetingItem Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null, so the image adapter gets a null
                // URL and the text views are cleared.
                if (Model != null) {
                    // read model.name
                    modelName = Model.getName();
                    // read model.teacherUrl
                    modelTeacherUrl = Model.getTeacherUrl();
                    // read model.status()
                    statusModelStatus = Model.status();
                    // read model.beginTime
                    modelBeginTime = Model.getBeginTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.mboundView1, modelTeacherUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
