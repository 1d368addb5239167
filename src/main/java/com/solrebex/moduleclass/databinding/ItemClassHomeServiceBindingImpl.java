/*
 * Shows one service entry as an icon and a name inside a root frame. setModel and invalidateAll
 * set dirty bits and request a rebind; executeBindings then clears the bits under a lock, reads
 * the icon and name from the model, and writes them to the views.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.moduleclass.BR;

public class ItemClassHomeServiceBindingImpl extends ItemClassHomeServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; -1 holds every bit until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvName;

    public ItemClassHomeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemClassHomeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the frame goes to the base class; the icon and name are kept in the private fields.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.flRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 is enough, because executeBindings tests only the mask 0x3.
     */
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

    /**
     * Only BR.model is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeServiceItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 after storing the model, then requests a rebind; a null model is accepted.
     */
    public void setModel(@Nullable com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeServiceItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * With zero tracked fields, field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a model set during binding schedules a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeServiceItem model = mModel;
        java.lang.String modelIcon = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both the icon and the name null.
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImgUrl receives the icon string and null for its two remaining arguments.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.ivIcon, modelIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
}
