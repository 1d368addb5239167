/*
 * Binds one help-center list item to a single text view inside a frame-layout root and shows the
 * item's type name. The constructor maps two tagged views, clears their tags and forces a first
 * full refresh. setModel marks the model bit and schedules a rebind, and executeBindings later
 * consumes the bits and writes the text. The model is read once per pass and is not observed for
 * changes.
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
import com.solrebex.moduleuser.model.bean.HelpCenterList;

public class ItemHelpCenterListBindingImpl extends ItemHelpCenterListBinding {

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
    private final TextView mboundView1;

    /**
     * With no registered observable fields, every callback falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * 0x1 means the model changed and 0x2 means a full refresh; -1 sets every bit, so a binding is
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemHelpCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the frame root and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHelpCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        flRoot.setTag(null);
        //noinspection RedundantCast
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // The forced refresh ensures the text is written once even when setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; executeBindings' 0x3 mask treats it the same as a
            // model change.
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
        // Any variable id other than model is rejected with false and nothing is stored.
        if (BR.model == variableId) {
            setModel((HelpCenterList.HelpCenterListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HelpCenterList.HelpCenterListItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are zeroed under the lock, so bits set by a concurrent setModel survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        HelpCenterList.HelpCenterListItem model = mModel;

        java.lang.String modelTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, modelTypeName stays null and the text view is given null
                // text.
                if (model != null) {
                    // read model.getTypeName()
                    modelTypeName = model.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTypeName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
