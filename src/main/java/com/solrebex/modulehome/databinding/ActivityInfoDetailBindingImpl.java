/*
 * Implements the info detail binding over a layout with no bound variables. Construction finds the
 * root LinearLayout and three id-tagged views in one scan of the tree, gives them to the parent
 * and marks everything dirty. A dirty long, read and written under the object's lock, drives the
 * rest: invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and
 * executeBindings resets it without touching any view.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libbaseprovider.widget.RichTextWebView;
import com.solrebex.modulehome.R;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_detail_title, 1);
        sViewsWithIds.put(R.id.tv_info_detail_time, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    private final LinearLayout mboundView0;

    public ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0, and the title, time and web view ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is time, title, web view, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RichTextWebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to flag every binding, since bit 0 is the only flag this
                // class uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
