/*
 * Binds one message-list item to its icon, an unseen marker and three text views. setModel
 * registers the model in observable slot 0, so a BR._all notification from the model reaches
 * onFieldChange, sets the model dirty bit and leads to a rebind. executeBindings takes and clears
 * the dirty bits under the lock. It then reads the icon (using the root view's context), name,
 * ticker, creation time and seen flag, and drives the marker from whether that flag equals "1".
 * Construction maps six tagged views and forces one full refresh.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.BR;
import com.solrebex.moduleuser.model.bean.MessageList;

public class ItemMessageListBindingImpl extends ItemMessageListBinding {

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
    private final com.lihang.ShadowLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds the model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.solrebex.moduleuser.model.bean.MessageList.MessageListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the model dirty and returns true, which lets the base
     * class schedule a rebind. A notification naming a single property returns false and changes
     * nothing.
     */
    private boolean onChangeModel(MessageList.MessageListItem Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 means the model changed or notified and 0x2 means a full refresh; -1 keeps a binding
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root constraint layout, 1 the icon, 2 the
        // shadow-layout marker, and 3 to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, which setModel fills with the
        // model.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        clItemMessageRoot.setTag(null);
        imageView.setTag(null);
        //noinspection RedundantCast
        mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        mboundView2.setTag(null);
        //noinspection RedundantCast
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        //noinspection RedundantCast
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        //noinspection RedundantCast
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // The forced refresh makes every view, including the marker, get a value on the first
        // pass.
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
        if (BR.model == variableId) {
            setModel((MessageList.MessageListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageList.MessageListItem Model) {
        // Registering before storing moves slot 0 to the new model, so the previous model's
        // notifications stop reaching this binding; a null model just clears the slot.
        updateRegistration(0, Model);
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
            // The bits are zeroed under the lock so that a model notification arriving mid-pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean modelObservableSeenEqu = false;
        com.solrebex.moduleuser.model.bean.MessageList.MessageListItem model = mModel;
        java.lang.String modelObservableSeen = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelMessageName = null;
        android.graphics.drawable.Drawable modelMessageIconImageViewAn = null;
        java.lang.String modelTicker = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelObservableSeenEqu = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.messageIcon(getRoot().getContext())
                    modelMessageIconImageViewAn = model.messageIcon(getRoot().getContext());
                    // read model.messageName()
                    modelMessageName = model.messageName();
                    // read model.getTicker()
                    modelTicker = model.getTicker();
                    // read model.getCreateTime()
                    modelCreateTime = model.getCreateTime();
                    // read model.getObservableSeen()
                    modelObservableSeen = model.getObservableSeen();
                }

                // read model.getObservableSeen().equals("1")
                modelObservableSeenEqu = modelObservableSeen != null && modelObservableSeen.equals("1");
                // read !model.getObservableSeen().equals("1")
                androidxDatabindingViewDataBindingSafeUnboxModelObservableSeenEqu = !modelObservableSeenEqu;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, modelMessageIconImageViewAn);
            // The marker view receives the negated flag computed above.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelObservableSeenEqu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMessageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTicker);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
