/*
 * Gives typed references to the four id-tagged views of the activity_daily_clock_in layout and
 * builds instances of itself. Each factory method without a component fetches DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload passes
 * R.layout.activity_daily_clock_in either to inflateInternal, which creates new views, or to bind,
 * which wraps an existing tree.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulehome.R;

public abstract class ActivityDailyClockInBinding extends ViewDataBinding {
  public final LinearLayout llRoot;

  public final ShadowLayout slDailyClockInCommit;

  public final TextView tvDailyClockInDay;

  public final TextView tvDailyClockInTime;

  /**
   * _localFieldCount is how many observable objects the subclass watches; it goes to
   * ViewDataBinding, and the view arguments are stored unchanged.
   */
  protected ActivityDailyClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, ShadowLayout slDailyClockInCommit, TextView tvDailyClockInDay,
      TextView tvDailyClockInTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.slDailyClockInCommit = slDailyClockInCommit;
    this.tvDailyClockInDay = tvDailyClockInDay;
    this.tvDailyClockInTime = tvDailyClockInTime;
  }

  public static ActivityDailyClockInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new views are
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyClockInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDailyClockInBinding>inflateInternal(inflater, R.layout.activity_daily_clock_in, root, attachToRoot, component);
  }

  public static ActivityDailyClockInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyClockInBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the returned tree is detached, and the root element's layout_ attributes
    // are not turned into layout params.
    return ViewDataBinding.<ActivityDailyClockInBinding>inflateInternal(inflater, R.layout.activity_daily_clock_in, null, false, component);
  }

  public static ActivityDailyClockInBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyClockInBinding bind(View view, Object component) {
    return (ActivityDailyClockInBinding)bind(component, view, R.layout.activity_daily_clock_in);
  }
}
