/*
 * Binds a layout whose root is a LinearLayout holding six TextViews found by id, with no data
 * variables, so a binding pass only clears pending state. The static table maps each view id to a
 * slot in the array that mapBindings fills. The private constructor passes slots 1 to 6 to the
 * superclass and keeps slot 0 as the root. The dirty flags start with every bit set, invalidateAll
 * sets bit 0 and requests a rebind, and executeBindings resets them to zero.
 */
package com.solrebex.moduleinfoinquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleinfoinquiry.R;

public class ItemLineScoreHistoryBindingImpl extends ItemLineScoreHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, and mapBindings is told there are 7
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_year, 1);
        sViewsWithIds.put(R.id.tv_line_score, 2);
        sViewsWithIds.put(R.id.tv_top_score, 3);
        sViewsWithIds.put(R.id.tv_plan, 4);
        sViewsWithIds.put(R.id.tv_eighty_num, 5);
        sViewsWithIds.put(R.id.tv_accept_rate, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemLineScoreHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLineScoreHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 6, 5, 2, 4, 3, 1, so tv_accept_rate comes
        // first and tv_year last. Each slot number in the table must stay matched to its cast
        // here. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // setRootTag then records this binding on the root view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; setting it marks a pending rebind, which hasPendingBindings
                // reports until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from data, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
