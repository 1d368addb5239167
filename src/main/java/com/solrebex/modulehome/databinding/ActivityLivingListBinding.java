/*
 * Wraps the activity_living_list layout, exposing its PageRefreshLayout and RecyclerView as final
 * fields. Factory methods without a component use DataBindingUtil's default and forward to
 * deprecated overloads, which pass R.layout.activity_living_list to inflateInternal or bind.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulehome.R;

public abstract class ActivityLivingListBinding extends ViewDataBinding {
  public final PageRefreshLayout pageRefreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Only a subclass can call this; it passes the two located views and its observable field count.
   */
  protected ActivityLivingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public static ActivityLivingListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root straight away or just
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLivingListBinding>inflateInternal(inflater, R.layout.activity_living_list, root, attachToRoot, component);
  }

  public static ActivityLivingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as inflating with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityLivingListBinding>inflateInternal(inflater, R.layout.activity_living_list, null, false, component);
  }

  public static ActivityLivingListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivingListBinding bind(View view, Object component) {
    return (ActivityLivingListBinding)bind(component, view, R.layout.activity_living_list);
  }
}
