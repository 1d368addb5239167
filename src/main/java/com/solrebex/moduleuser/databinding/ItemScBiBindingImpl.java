/*
 * Binds one item model to three text views inside a frame-layout root: its coin event, its
 * creation time after a fixed prefix, and its number. The constructor maps four tagged views,
 * clears their tags and forces a first full refresh. setModel or setVariable stores a model and
 * sets its dirty bit. executeBindings consumes the bits under the lock and writes all three texts
 * when either bit is set. The model is not observed, so edits inside it appear only after setModel
 * or invalidateAll.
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
import com.solrebex.moduleuser.model.bean.SCBi;

public class ItemScBiBindingImpl extends ItemScBiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * No observable fields are registered, so every callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * 0x1 means the model changed and 0x2 means a full refresh; starting at -1 keeps a binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemScBiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root frame and 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemScBiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets zero observable slots and no views, which matches onFieldChange
        // never handling a field.
        super(bindingComponent, root, 0);
        //noinspection RedundantCast
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        //noinspection RedundantCast
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        //noinspection RedundantCast
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        //noinspection RedundantCast
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // The forced refresh ensures all three texts are written once even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; the 0x3 mask in executeBindings accepts it like a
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
        // Any other variable id is rejected with false and leaves mModel untouched.
        if (BR.model == variableId) {
            setModel((SCBi.SCBiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SCBi.SCBiItem Model) {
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
            // Taking and zeroing the bits together keeps a concurrent setModel from being lost
            // between read and reset.
            mDirtyFlags = 0;
        }
        com.solrebex.moduleuser.model.bean.SCBi.SCBiItem model = mModel;

        java.lang.String modelCreateTime = null;
        java.lang.String modelCoinEvent = null;
        java.lang.String modelNum = null;
        java.lang.String modelCreateTimeStringBuilde = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.coinEvent
                    modelCoinEvent = model.getCoinEvent();
                    // read model.num
                    modelNum = model.getNum();
                }

                // read ("时间：") + (model.createTime)
                modelCreateTimeStringBuilde = ("时间：") + (modelCreateTime);
        }
        // All three setText calls share the same mask, so any dirty bit rewrites every text view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCoinEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCreateTimeStringBuilde);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNum);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
