/*
 * Defines the abstract binding for the activity_shop_detail_course layout. It exposes twelve
 * id-bearing views, including the app bar, tabs, pager, spec list and price and buy views, as
 * public final fields. It also holds two bindable variables, a ShopDetailCourseInfo model and a
 * ShopDetailCourseViewModel, which a subclass stores through setModel and setVm. The static
 * inflate and bind factories pass R.layout.activity_shop_detail_course to ViewDataBinding. The
 * shorter overloads use DataBindingUtil.getDefaultComponent() as the component.
 */
package com.solrebex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.solrebex.moduleshop.R;
import com.solrebex.moduleshop.model.ShopDetailCourse;
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseViewModel;

public abstract class ActivityShopDetailCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout courseFlCourseDetailCollect;

  @NonNull
  public final FrameLayout courseFlCourseDetailCustomServer;

  @NonNull
  public final ShadowLayout courseSlBuyNow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTeacherListRoot;

  @NonNull
  public final RecyclerView rvSpecListRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCourseBuyNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopDetailCoursePrice;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getModel returns this field. It is null until setModel runs.
   */
  @Bindable
  protected ShopDetailCourse.ShopDetailCourseInfo mModel;

  /**
   * getVm returns this field. It is null until setVm runs.
   */
  @Bindable
  protected ShopDetailCourseViewModel mVm;

  /**
   * Views are assigned purely by parameter position. Swapping two of the same type, such as the
   * two FrameLayouts or the three TextViews, would still compile but would bind the wrong widgets.
   */
  protected ActivityShopDetailCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout courseFlCourseDetailCollect,
      FrameLayout courseFlCourseDetailCustomServer, ShadowLayout courseSlBuyNow, ImageView ivShare,
      LinearLayout llTeacherListRoot, RecyclerView rvSpecListRoot, TabLayout tabLayout,
      TextView tvCourseBuyNow, TextView tvPrice, TextView tvShopDetailCoursePrice,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.courseFlCourseDetailCollect = courseFlCourseDetailCollect;
    this.courseFlCourseDetailCustomServer = courseFlCourseDetailCustomServer;
    this.courseSlBuyNow = courseSlBuyNow;
    this.ivShare = ivShare;
    this.llTeacherListRoot = llTeacherListRoot;
    this.rvSpecListRoot = rvSpecListRoot;
    this.tabLayout = tabLayout;
    this.tvCourseBuyNow = tvCourseBuyNow;
    this.tvPrice = tvPrice;
    this.tvShopDetailCoursePrice = tvShopDetailCoursePrice;
    this.viewPager = viewPager;
  }

  /**
   * A subclass stores the model here and decides how its change reaches the views.
   */
  public abstract void setModel(@Nullable ShopDetailCourse.ShopDetailCourseInfo model);

  @Nullable
  public ShopDetailCourse.ShopDetailCourseInfo getModel() {
    return mModel;
  }

  /**
   * Same pattern as setModel, for the view model variable.
   */
  public abstract void setVm(@Nullable ShopDetailCourseViewModel vm);

  @Nullable
  public ShopDetailCourseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityShopDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through. With attachToRoot true the view is added
    // to root.
    return ViewDataBinding.<ActivityShopDetailCourseBinding>inflateInternal(inflater, R.layout.activity_shop_detail_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityShopDetailCourseBinding>inflateInternal(inflater, R.layout.activity_shop_detail_course, null, false, component);
  }

  public static ActivityShopDetailCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that the base bind call finds for this layout id is a subclass
    // of this type.
    return (ActivityShopDetailCourseBinding)bind(component, view, R.layout.activity_shop_detail_course);
  }
}
