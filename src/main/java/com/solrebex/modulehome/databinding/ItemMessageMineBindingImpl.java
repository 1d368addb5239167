/*
 * Concrete binding for the item_message_mine layout, with no bound expressions. Its static id
 * table tells mapBindings which array slot each view with an id goes into. The constructor casts
 * those slots and passes them to the superclass, keeps the root FrameLayout itself, and schedules
 * one pass, which only clears the single dirty bit.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;

public class ItemMessageMineBindingImpl extends ItemMessageMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must agree with the constructor's bindings indices. For example,
        // fl_item_message_mine_img_group_one is put at 5, and bindings[5] becomes the first
        // FrameLayout argument.
        sViewsWithIds.put(R.id.tv_item_message_mine_time, 1);
        sViewsWithIds.put(R.id.tv_item_message_mine_name, 2);
        sViewsWithIds.put(R.id.iv_item_message_mine_head, 3);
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
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMessageMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 covers slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemMessageMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: three FrameLayouts
        // (5, 19, 12), the CircleImageView (3), nine ImageViews, nine ShadowLayouts, then the
        // content, name and time text views (4, 2, 1).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[24]
            , (com.lihang.ShadowLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        mDirtyFlags = -1L;
        // The root sits at slot 0 of the mapped array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag left on the root once it has been mapped.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and any non-zero value makes hasPendingBindings
                // return true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            // Takes the same lock as invalidateAll and hasPendingBindings, which read and write
            // this field under it.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor writes -1 again, and invalidateAll narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
