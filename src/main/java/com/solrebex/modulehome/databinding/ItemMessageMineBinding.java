/*
 * Abstract binding for the item_message_mine layout. It exposes the layout's views as public final
 * handles and declares no bindable variables, so callers fill the views directly. It holds three
 * FrameLayouts, a CircleImageView, nine ImageViews, nine ShadowLayouts and three TextViews, and
 * the constructor only stores what the concrete subclass passes in. Static inflate and bind
 * overloads route through ViewDataBinding with R.layout.item_message_mine, and the shorter ones
 * use DataBindingUtil's default component.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulehome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageMineBinding extends ViewDataBinding {
  /**
   * The three FrameLayout handles. Nothing in this class shows, hides or fills them; that is left
   * to callers.
   */
  @NonNull
  public final FrameLayout flItemMessageMineImgGroupOne;

  @NonNull
  public final FrameLayout flItemMessageMineImgGroupThree;

  @NonNull
  public final FrameLayout flItemMessageMineImgGroupTwo;

  /**
   * A CircleImageView from the de.hdodenhof library. It is an ImageView subclass, so code that
   * accepts an ImageView accepts it too.
   */
  @NonNull
  public final CircleImageView ivItemMessageMineHead;

  /**
   * Nine plain ImageView handles, each assigned once in the constructor and never replaced.
   */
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

  /**
   * Nine ShadowLayout handles from the com.lihang library. Each is a separate constructor
   * argument, so their order must match the subclass's call.
   */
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
   * Three TextView handles. The subclass fills content, name and time from mapped slots 4, 2 and
   * 1.
   */
  @NonNull
  public final TextView tvItemMessageMineContent;

  @NonNull
  public final TextView tvItemMessageMineName;

  @NonNull
  public final TextView tvItemMessageMineTime;

  /**
   * Parameter order is fixed because the subclass passes mapped slots positionally. Reordering or
   * inserting a parameter without updating that call would put views in the wrong fields or fail a
   * cast.
   */
  protected ItemMessageMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemMessageMineImgGroupOne, FrameLayout flItemMessageMineImgGroupThree,
      FrameLayout flItemMessageMineImgGroupTwo, CircleImageView ivItemMessageMineHead,
      ImageView ivItemMessageMineImgGroupOneOne, ImageView ivItemMessageMineImgGroupOneThree,
      ImageView ivItemMessageMineImgGroupOneTwo, ImageView ivItemMessageMineImgGroupThreeOne,
      ImageView ivItemMessageMineImgGroupThreeThree, ImageView ivItemMessageMineImgGroupThreeTwo,
      ImageView ivItemMessageMineImgGroupTwoOne, ImageView ivItemMessageMineImgGroupTwoThree,
      ImageView ivItemMessageMineImgGroupTwoTwo, ShadowLayout slItemMessageMineImgGroupOneOne,
      ShadowLayout slItemMessageMineImgGroupOneThree, ShadowLayout slItemMessageMineImgGroupOneTwo,
      ShadowLayout slItemMessageMineImgGroupThreeOne, ShadowLayout slItemMessageMineImgGroupThreeThree,
      ShadowLayout slItemMessageMineImgGroupThreeTwo, ShadowLayout slItemMessageMineImgGroupTwoOne,
      ShadowLayout slItemMessageMineImgGroupTwoThree, ShadowLayout slItemMessageMineImgGroupTwoTwo,
      TextView tvItemMessageMineContent, TextView tvItemMessageMineName,
      TextView tvItemMessageMineTime) {
    // A local field count of zero: nothing in this layout is observed for changes.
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

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to create for the
    // inflated views.
    return ViewDataBinding.<ItemMessageMineBinding>inflateInternal(inflater, R.layout.item_message_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<ItemMessageMineBinding>inflateInternal(inflater, R.layout.item_message_mine, null, false, component);
  }

  public static ItemMessageMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_message_mine layout.
    return (ItemMessageMineBinding)bind(component, view, R.layout.item_message_mine);
  }
}
