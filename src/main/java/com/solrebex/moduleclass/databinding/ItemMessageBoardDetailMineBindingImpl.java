/*
 * Concrete binding for the mine item. It walks the inflated tree once, collects the root and 25
 * id-carrying views into an array, and hands them to the abstract parent by index. The layout has
 * no variables, so the dirty-flag methods only satisfy ViewDataBinding: invalidateAll sets a
 * single flag and schedules a pass, and executeBindings just clears that flag without touching any
 * view.
 */
package com.solrebex.moduleclass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageBoardDetailMineBindingImpl extends ItemMessageBoardDetailMineBinding {

  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 1 to 25 are used, and slot 0 is
    // left for the root.
    sViewsWithIds = new SparseIntArray();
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
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemMessageBoardDetailMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array size: the root at slot 0 plus the 25 entries above. A new id in the layout
    // needs a new entry and a larger size together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ItemMessageBoardDetailMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields. Indices follow sViewsWithIds; for example, bindings[5] is
    // fl_item_message_mine_img_group_one, and bindings[1], the time TextView, is passed last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[12]
        , (CircleImageView) bindings[3]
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
        , (TextView) bindings[1]
        );
    // This cast requires the layout root to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind(view) on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so that the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this class defines.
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
    // No variable is declared; this returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
