/*
 * Abstract binding for the activity_order_detail layout. It holds three views that have ids and a
 * bindable OrderDetailInfo, and subclasses implement setOrderInfo to push that value into the
 * views. The static inflate and bind methods all pass the same layout resource to ViewDataBinding;
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.model.OrderDetail;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slOrderDetailConfirm;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvOrderDetailCopy;

  /**
   * Written by the subclass's setOrderInfo and returned as-is by getOrderInfo.
   */
  @Bindable
  protected OrderDetail.OrderDetailInfo mOrderInfo;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its observation slots.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slOrderDetailConfirm, TextView tvExpressNo, TextView tvOrderDetailCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slOrderDetailConfirm = slOrderDetailConfirm;
    this.tvExpressNo = tvExpressNo;
    this.tvOrderDetailCopy = tvOrderDetailCopy;
  }

  public abstract void setOrderInfo(@Nullable OrderDetail.OrderDetailInfo orderInfo);

  @Nullable
  public OrderDetail.OrderDetailInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from activity_order_detail for the cast
    // to hold.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
