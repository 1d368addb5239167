/*
 * Defines the abstract binding for the activity_shop_detail_book layout. It holds its four
 * id-bearing views as public final fields and one bindable ShopDetailBookInfo model, which a
 * subclass stores through setModel. The static inflate and bind factories all pass
 * R.layout.activity_shop_detail_book to ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.solrebex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleshop.R;
import com.solrebex.moduleshop.model.ShopDetailBook;

public abstract class ActivityShopDetailBookBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout courseSlBuyNow;

  @NonNull
  public final FrameLayout flShopDetailCustomServer;

  @NonNull
  public final FrameLayout flShopDetailShare;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * getModel reads this field and the subclass's setModel writes it. It stays null until setModel
   * is called.
   */
  @Bindable
  protected ShopDetailBook.ShopDetailBookInfo mModel;

  protected ActivityShopDetailBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout courseSlBuyNow, FrameLayout flShopDetailCustomServer,
      FrameLayout flShopDetailShare, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseSlBuyNow = courseSlBuyNow;
    this.flShopDetailCustomServer = flShopDetailCustomServer;
    this.flShopDetailShare = flShopDetailShare;
    this.llRoot = llRoot;
  }

  public abstract void setModel(@Nullable ShopDetailBook.ShopDetailBookInfo model);

  @Nullable
  public ShopDetailBook.ShopDetailBookInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityShopDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBookBinding>inflateInternal(inflater, R.layout.activity_shop_detail_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityShopDetailBookBinding>inflateInternal(inflater, R.layout.activity_shop_detail_book, null, false, component);
  }

  public static ActivityShopDetailBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a subclass of this type. The base
    // bind call picks that binding.
    return (ActivityShopDetailBookBinding)bind(component, view, R.layout.activity_shop_detail_book);
  }
}
