/*
 * Holds typed references to the title and time TextViews and the RichTextWebView of the
 * activity_info_detail layout, and creates bindings for it. Overloads lacking a component fetch
 * DataBindingUtil's default one and delegate to the deprecated variants. Those variants hand
 * R.layout.activity_info_detail to inflateInternal for new views, or to bind for an existing tree.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libbaseprovider.widget.RichTextWebView;
import com.solrebex.modulehome.R;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  public final TextView tvInfoDetailTime;

  public final TextView tvInfoDetailTitle;

  public final RichTextWebView webView;

  /**
   * The subclass supplies the views, already found by id, plus the count of observable fields it
   * tracks.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoDetailTime, TextView tvInfoDetailTitle, RichTextWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoDetailTime = tvInfoDetailTime;
    this.tvInfoDetailTitle = tvInfoDetailTitle;
    this.webView = webView;
  }

  public static ActivityInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  public static ActivityInfoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false returns a detached tree whose root layout_ attributes are ignored, so
    // the caller must add it to a container.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  public static ActivityInfoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(View view, Object component) {
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
