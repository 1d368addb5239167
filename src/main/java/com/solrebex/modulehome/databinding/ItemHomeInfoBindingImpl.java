/*
 * Shows a swiper banner image by loading HomeSwiperItem's bannerImg URL into one ImageView inside
 * a ShadowLayout root. Only two dirty bits exist: 0x1 set by setModel and 0x2 set by
 * invalidateAll. The constructor calls invalidateAll so a first pass always runs. executeBindings
 * takes the bits and clears them under the lock, then reads the model only if either bit was set.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeInfoBindingImpl extends ItemHomeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no views located by id, mapBindings finds both views through their layout tags
        // alone.
        sViewsWithIds = null;
    }

    private final ImageView mboundView1;

    public ItemHomeInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ShadowLayout root and 1 is the banner ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lihang.ShadowLayout) bindings[0]
        );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.slHomeInfoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts as all ones, but the constructor's call here overwrites it with 0x2
            // before any bind runs.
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
            setModel((com.solrebex.modulehome.model.Home.HomeSwiperItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulehome.model.Home.HomeSwiperItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit triggers the same refresh.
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
            // Snapshot then reset: any setModel arriving afterwards sets a new bit and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBannerImg = null;
        com.solrebex.modulehome.model.Home.HomeSwiperItem Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (Model != null) {
                // read model.bannerImg
                modelBannerImg = Model.getBannerImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the URL null, so bindImgUrl receives null; the two trailing null
            // arguments are passed on every call.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.mboundView1, modelBannerImg, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
