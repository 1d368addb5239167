/*
 * Concrete binding for the mine message row. It finds 26 views in one mapBindings pass, passes 25
 * of them by index to the parent constructor and keeps the remaining FrameLayout privately. No
 * variable or value expression is bound, so its only state is a single dirty bit that
 * invalidateAll sets and executeBindings clears. The usual pending-binding and rebind cycle still
 * runs, but a binding pass writes nothing to the views.
 */
package com.solrebex.moduleclass.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.solrebex.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageBoardDetailOtherMineBindingImpl extends ItemMessageBoardDetailOtherMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each group container precedes its three shadow and image pairs; for example, group two
        // is slot 12 with pairs 13/14, 15/16 and 17/18, and slot 0 is left for the view found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_message_mine_head, 1);
        sViewsWithIds.put(R.id.tv_item_message_mine_name, 2);
        sViewsWithIds.put(R.id.tv_item_message_mine_time, 3);
        sViewsWithIds.put(R.id.tv_item_message_mine_content, 4);
        sViewsWithIds.put(R.id.fl_item_message_mine_img_group_one, 5);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_one_one, 6);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_one_one, 7);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_one_two, 8);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_one_two, 9);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_one_three, 10);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_one_three, 11);
        sViewsWithIds.put(R.id.fl_item_message_mine_img_group_two, 12);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_two_one, 13);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_two_one, 14);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_two_two, 15);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_two_two, 16);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_two_three, 17);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_two_three, 18);
        sViewsWithIds.put(R.id.fl_item_message_mine_img_group_three, 19);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_three_one, 20);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_three_one, 21);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_three_two, 22);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_three_two, 23);
        sViewsWithIds.put(R.id.sl_item_message_mine_img_group_three_three, 24);
        sViewsWithIds.put(R.id.iv_item_message_mine_img_group_three_three, 25);
    }

    /**
     * The single bit 0x1 stands for full invalidation; the -1 start value is replaced in the
     * constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMessageBoardDetailOtherMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover index 0 plus the 25 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemMessageBoardDetailOtherMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump because the parent expects name order (group One, Three, Two) while the
        // ids are numbered group by group; for instance, the second LinearLayout argument is
        // bindings[19], group three. Views of the same type can be swapped here without a compile
        // error.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[12]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[23]
                , (ImageView) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[16]
                , (ShadowLayout) bindings[6]
                , (ShadowLayout) bindings[10]
                , (ShadowLayout) bindings[8]
                , (ShadowLayout) bindings[20]
                , (ShadowLayout) bindings[24]
                , (ShadowLayout) bindings[22]
                , (ShadowLayout) bindings[13]
                , (ShadowLayout) bindings[17]
                , (ShadowLayout) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 has no entry in sViewsWithIds, so this view was found by its tag, which is then
        // cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x1 is the only flag.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag under the lock, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a field change to react to.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
