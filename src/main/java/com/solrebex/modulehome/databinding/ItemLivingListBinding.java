/*
 * Declares the public view handles and the bindable model of the item_living_list layout, and
 * offers static factories that build the concrete binding. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.item_living_list. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulehome.R;
import com.solrebex.modulehome.model.LivingList;

public abstract class ItemLivingListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slLivingListReceiveNow;

  @NonNull
  public final ShadowLayout slRoot;

  /**
   * Held here for getModel. Only the subclass's setModel assigns it and triggers a rebind.
   */
  @Bindable
  protected LivingList.LivingListItem mModel;

  protected ItemLivingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slLivingListReceiveNow, ShadowLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slLivingListReceiveNow = slLivingListReceiveNow;
    this.slRoot = slRoot;
  }

  public abstract void setModel(@Nullable LivingList.LivingListItem model);

  @Nullable
  public LivingList.LivingListItem getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivingListBinding>inflateInternal(inflater, R.layout.item_living_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemLivingListBinding>inflateInternal(inflater, R.layout.item_living_list, null, false, component);
  }

  public static ItemLivingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_living_list layout.
    return (ItemLivingListBinding)bind(component, view, R.layout.item_living_list);
  }
}
