/*
 * Binds one InfoList.HotInfoListItem to a ShadowLayout root holding two text views and an image
 * view. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the instance lock, reads title, author, create time and
 * image URL from the model, and pushes them into the views. Bit 0x1 stands for the model and 0x2
 * for a full invalidation, and either one rewrites every view.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libbase.binding.BindingImageViewKt;
import com.solrebex.modulehome.BR;

public class ItemInfoListBindingImpl extends ItemInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;

    public ItemInfoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three bound views at 1 to 3, found through their
        // binding tags because no id table or included layouts are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            );
        mDirtyFlags = -1L;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.slItemInfoListRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind. It overwrites the -1 written above with the single 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already passes the 0x3 mask in
                // executeBindings, so all three views are rewritten.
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
            setModel((com.solrebex.modulehome.model.InfoList.HotInfoListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.solrebex.modulehome.model.InfoList.HotInfoListItem Model) {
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
            // Copying and zeroing under the lock means a setModel arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.modulehome.model.InfoList.HotInfoListItem model = mModel;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetCreateTime = null;
        java.lang.String modelGetAuthor = null;
        java.lang.String modelGetAuthorJavaLangString = null;
        java.lang.String modelGetImageUrl = null;
        java.lang.String modelGetAuthorAndModelGetCreateTime = null;

        // With a null model every getter result stays null, and Java concatenation makes the
        // second line "null   null". For example, author "abc" and create time "10:00" give "abc
        // 10:00", with three spaces between them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.createTime
                    modelGetCreateTime = model.getCreateTime();
                    // read model.author
                    modelGetAuthor = model.getAuthor();
                    // read model.imageUrl
                    modelGetImageUrl = model.getImageUrl();
                    // read model.title
                    modelGetTitle = model.getTitle();
                }


                // read model.author + "   "
                modelGetAuthorJavaLangString = (modelGetAuthor) + ("   ");


                // read (model.author + "   ") + model.createTime
                modelGetAuthorAndModelGetCreateTime = (modelGetAuthorJavaLangString) + (modelGetCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title goes to view 1, the joined author and time to view 2, and the image URL to
            // view 3 through the shared image adapter, with both extra arguments null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetAuthorAndModelGetCreateTime);
            BindingImageViewKt.bindImgUrl(this.mboundView3, modelGetImageUrl, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
