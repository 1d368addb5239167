/*
 * Gives typed access to the image item's root FrameLayout and its ImageView, plus a bindable
 * MessageBoardDetailOtherImage model. Overloads without a component pass the default one to
 * deprecated twins that inflate or bind item_message_board_detail_other_image by id. setModel is
 * left for a subclass to store the model and rebind.
 */
package com.solrebex.moduleclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherImage;

public abstract class ItemMessageBoardDetailOtherImageBinding extends ViewDataBinding {
  /**
   * Both views carry ids in the layout; which of them the model drives is decided by the subclass.
   */
  @NonNull
  public final FrameLayout flItemMessageOtherImageRoot;

  @NonNull
  public final ImageView ivItemMessageOtherImage;

  @Bindable
  protected MessageBoardDetailOtherImage mModel;

  /**
   * Both view arguments are required non-null by the field annotations and arrive root first,
   * image second, matching the field order.
   */
  protected ItemMessageBoardDetailOtherImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemMessageOtherImageRoot,
      ImageView ivItemMessageOtherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemMessageOtherImageRoot = flItemMessageOtherImageRoot;
    this.ivItemMessageOtherImage = ivItemMessageOtherImage;
  }

  /**
   * Null is allowed.
   */
  public abstract void setModel(@Nullable MessageBoardDetailOtherImage model);

  @Nullable
  public MessageBoardDetailOtherImage getModel() {
    // Returns the last model set, or null until setModel runs.
    return mModel;
  }

  @NonNull
  public static ItemMessageBoardDetailOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBoardDetailOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMessageBoardDetailOtherImageBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBoardDetailOtherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBoardDetailOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemMessageBoardDetailOtherImageBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_image, null, false, component);
  }

  public static ItemMessageBoardDetailOtherImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageBoardDetailOtherImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id.
    return (ItemMessageBoardDetailOtherImageBinding)bind(component, view, R.layout.item_message_board_detail_other_image);
  }
}
