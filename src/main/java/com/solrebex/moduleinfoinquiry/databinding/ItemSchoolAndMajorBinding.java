/*
 * Declares the binding for the item_school_and_major layout: seven TextViews, one plain View, and
 * the bindable SchoolAndMajorItemModel that a subclass shows. Each inflate overload reaches
 * inflateInternal with that layout id. The overloads without a parent pass null and attachToRoot
 * false. bind wraps a view that is already inflated. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.solrebex.moduleinfoinquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleinfoinquiry.R;
import com.solrebex.moduleinfoinquiry.model.SchoolAndMajorModel;

public abstract class ItemSchoolAndMajorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected SchoolAndMajorModel.SchoolAndMajorItemModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass finds
   * the views first and passes them in, and each one is assigned once here.
   */
  protected ItemSchoolAndMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view = view;
  }

  public abstract void setModel(@Nullable SchoolAndMajorModel.SchoolAndMajorItemModel model);

  @Nullable
  public SchoolAndMajorModel.SchoolAndMajorItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSchoolAndMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller needs none, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolAndMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolAndMajorBinding>inflateInternal(inflater, R.layout.item_school_and_major, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolAndMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolAndMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemSchoolAndMajorBinding>inflateInternal(inflater, R.layout.item_school_and_major, null, false, component);
  }

  public static ItemSchoolAndMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolAndMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id. The cast throws ClassCastException if
    // it returns a binding of another type.
    return (ItemSchoolAndMajorBinding)bind(component, view, R.layout.item_school_and_major);
  }
}
