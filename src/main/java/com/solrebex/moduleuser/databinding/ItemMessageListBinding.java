/*
 * Declares the abstract binding for the message-list item layout. It holds the root constraint
 * layout and the icon image view, keeps the bindable model, and offers static inflate and bind
 * factories. Each overload without a component forwards to its component overload with
 * DataBindingUtil's default component. That overload then calls ViewDataBinding's inflateInternal
 * or bind with R.layout.item_message_list, while the concrete subclass supplies setModel and the
 * view updates.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.bean.MessageList;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemMessageRoot;
  @NonNull
  public final ImageView imageView;
  // variables
  @Bindable
  protected MessageList.MessageListItem mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the implementation
   * passes 1, for the model.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clItemMessageRoot,
      @NonNull ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemMessageRoot = clItemMessageRoot;
    this.imageView = imageView;
  }
  public abstract void setModel(@Nullable MessageList.MessageListItem Model);

  @Nullable
  public MessageList.MessageListItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters come from the app-wide DataBindingUtil setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_list with root as parent; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is created detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }
  @NonNull
  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_message_list and casts the result to this
    // type.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
