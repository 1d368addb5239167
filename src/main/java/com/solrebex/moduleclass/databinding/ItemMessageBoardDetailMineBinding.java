/*
 * Keeps typed references to the views of the item_message_board_detail_mine layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and only those twins reach ViewDataBinding with the layout id. A subclass
 * supplies every view through the protected constructor, so the final fields are set once and can
 * be read as soon as a factory returns. No bindable variable is declared, so callers fill these
 * views themselves.
 */
package com.solrebex.moduleclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the view lookup and rebinding live in the Impl subclass; callers only ever hold
 * this type, as returned by inflate or bind.
 */
public abstract class ItemMessageBoardDetailMineBinding extends ViewDataBinding {
  /**
   * The image area is made of three LinearLayout groups, nine ShadowLayout fields and nine
   * ImageView fields; within each kind, the fields run in alphabetical order of their suffixes
   * (One, Three, Two), not numeric order.
   */
  @NonNull
  public final LinearLayout flItemMessageMineImgGroupOne;

  @NonNull
  public final LinearLayout flItemMessageMineImgGroupThree;

  @NonNull
  public final LinearLayout flItemMessageMineImgGroupTwo;

  /**
   * Only the avatar uses CircleImageView; the subclass cast must match the widget class in the
   * layout, or construction fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivItemMessageMineHead;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupOneOne;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupOneThree;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupOneTwo;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupThreeOne;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupThreeThree;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupThreeTwo;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupTwoOne;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupTwoThree;

  @NonNull
  public final ImageView ivItemMessageMineImgGroupTwoTwo;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupOneOne;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupOneThree;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupOneTwo;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupThreeOne;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupThreeThree;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupThreeTwo;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupTwoOne;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupTwoThree;

  @NonNull
  public final ShadowLayout slItemMessageMineImgGroupTwoTwo;

  /**
   * The content, name and time TextViews are plain views here; nothing in this class writes text
   * into them.
   */
  @NonNull
  public final TextView tvItemMessageMineContent;

  @NonNull
  public final TextView tvItemMessageMineName;

  @NonNull
  public final TextView tvItemMessageMineTime;

  /**
   * Parameter order mirrors the field order, and many neighbouring parameters share a type, so a
   * subclass that swaps two ImageView or ShadowLayout arguments still compiles but hands callers
   * the wrong view. _localFieldCount goes to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected ItemMessageBoardDetailMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flItemMessageMineImgGroupOne, LinearLayout flItemMessageMineImgGroupThree,
      LinearLayout flItemMessageMineImgGroupTwo, CircleImageView ivItemMessageMineHead,
      ImageView ivItemMessageMineImgGroupOneOne, ImageView ivItemMessageMineImgGroupOneThree,
      ImageView ivItemMessageMineImgGroupOneTwo, ImageView ivItemMessageMineImgGroupThreeOne,
      ImageView ivItemMessageMineImgGroupThreeThree, ImageView ivItemMessageMineImgGroupThreeTwo,
      ImageView ivItemMessageMineImgGroupTwoOne, ImageView ivItemMessageMineImgGroupTwoThree,
      ImageView ivItemMessageMineImgGroupTwoTwo, ShadowLayout slItemMessageMineImgGroupOneOne,
      ShadowLayout slItemMessageMineImgGroupOneThree, ShadowLayout slItemMessageMineImgGroupOneTwo,
      ShadowLayout slItemMessageMineImgGroupThreeOne, ShadowLayout slItemMessageMineImgGroupThreeThree,
      ShadowLayout slItemMessageMineImgGroupThreeTwo, ShadowLayout slItemMessageMineImgGroupTwoOne,
      ShadowLayout slItemMessageMineImgGroupTwoThree, ShadowLayout slItemMessageMineImgGroupTwoTwo,
      TextView tvItemMessageMineContent, TextView tvItemMessageMineName, TextView tvItemMessageMineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemMessageMineImgGroupOne = flItemMessageMineImgGroupOne;
    this.flItemMessageMineImgGroupThree = flItemMessageMineImgGroupThree;
    this.flItemMessageMineImgGroupTwo = flItemMessageMineImgGroupTwo;
    this.ivItemMessageMineHead = ivItemMessageMineHead;
    this.ivItemMessageMineImgGroupOneOne = ivItemMessageMineImgGroupOneOne;
    this.ivItemMessageMineImgGroupOneThree = ivItemMessageMineImgGroupOneThree;
    this.ivItemMessageMineImgGroupOneTwo = ivItemMessageMineImgGroupOneTwo;
    this.ivItemMessageMineImgGroupThreeOne = ivItemMessageMineImgGroupThreeOne;
    this.ivItemMessageMineImgGroupThreeThree = ivItemMessageMineImgGroupThreeThree;
    this.ivItemMessageMineImgGroupThreeTwo = ivItemMessageMineImgGroupThreeTwo;
    this.ivItemMessageMineImgGroupTwoOne = ivItemMessageMineImgGroupTwoOne;
    this.ivItemMessageMineImgGroupTwoThree = ivItemMessageMineImgGroupTwoThree;
    this.ivItemMessageMineImgGroupTwoTwo = ivItemMessageMineImgGroupTwoTwo;
    this.slItemMessageMineImgGroupOneOne = slItemMessageMineImgGroupOneOne;
    this.slItemMessageMineImgGroupOneThree = slItemMessageMineImgGroupOneThree;
    this.slItemMessageMineImgGroupOneTwo = slItemMessageMineImgGroupOneTwo;
    this.slItemMessageMineImgGroupThreeOne = slItemMessageMineImgGroupThreeOne;
    this.slItemMessageMineImgGroupThreeThree = slItemMessageMineImgGroupThreeThree;
    this.slItemMessageMineImgGroupThreeTwo = slItemMessageMineImgGroupThreeTwo;
    this.slItemMessageMineImgGroupTwoOne = slItemMessageMineImgGroupTwoOne;
    this.slItemMessageMineImgGroupTwoThree = slItemMessageMineImgGroupTwoThree;
    this.slItemMessageMineImgGroupTwoTwo = slItemMessageMineImgGroupTwoTwo;
    this.tvItemMessageMineContent = tvItemMessageMineContent;
    this.tvItemMessageMineName = tvItemMessageMineName;
    this.tvItemMessageMineTime = tvItemMessageMineTime;
  }

  @NonNull
  public static ItemMessageBoardDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBoardDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; the explicit type
    // argument lets the result come back as this type without a cast. With attachToRoot true the
    // new view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemMessageBoardDetailMineBinding>inflateInternal(inflater, R.layout.item_message_board_detail_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBoardDetailMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout_* attributes on the layout's root
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBoardDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back detached and carries no parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemMessageBoardDetailMineBinding>inflateInternal(inflater, R.layout.item_message_board_detail_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_message_board_detail_mine instead of inflating a new
   * one.
   */
  public static ItemMessageBoardDetailMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageBoardDetailMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the base bind call is
    // keyed by that layout id.
    return (ItemMessageBoardDetailMineBinding)bind(component, view, R.layout.item_message_board_detail_mine);
  }
}
