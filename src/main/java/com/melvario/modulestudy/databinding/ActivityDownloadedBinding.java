/*
 * Gives typed access to one layout's data binding: the static inflate and bind calls build a
 * concrete subclass through ViewDataBinding, and this type holds the four id-bearing views plus
 * the two bindable values, vm and adapter. The setters are abstract so that the subclass can mark
 * its own dirty state and schedule a rebind. The getters return the stored fields. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.melvario.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvario.modulestudy.R;
import com.melvario.modulestudy.ui.downloaded.DownloadedViewModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class ActivityDownloadedBinding extends ViewDataBinding {
  /**
   * Views carrying ids in the layout, assigned once in the constructor from the subclass's
   * bound-view array.
   */
  @NonNull
  public final ImageView mIvDownloadedBack;

  @NonNull
  public final RadioButton mRbMyDownloaded;

  @NonNull
  public final RadioButton mRbMyDownloading;

  @NonNull
  public final SegmentedGroup mSgMyDownload;

  /**
   * Holds the last value given to setVm; the subclass setter writes it, and getVm returns it as
   * stored.
   */
  @Bindable
  protected DownloadedViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers.
   */
  protected ActivityDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvDownloadedBack, RadioButton mRbMyDownloaded, RadioButton mRbMyDownloading,
      SegmentedGroup mSgMyDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvDownloadedBack = mIvDownloadedBack;
    this.mRbMyDownloaded = mRbMyDownloaded;
    this.mRbMyDownloading = mRbMyDownloading;
    this.mSgMyDownload = mSgMyDownload;
  }

  /**
   * The subclass implements this, storing the value and marking the binding dirty so that the
   * views update on the next pass.
   */
  public abstract void setVm(@Nullable DownloadedViewModel vm);

  @Nullable
  public DownloadedViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * With a null root, LayoutInflater ignores attachToRoot and returns the view unattached.
   */
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)} for dataBinding
   */
  @Deprecated
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, casting the result of inflateInternal for this layout to
    // this type.
    return ViewDataBinding.<ActivityDownloadedBinding>inflateInternal(inflater, R.layout.activity_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)} for dataBinding
   */
  @Deprecated
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadedBinding>inflateInternal(inflater, R.layout.activity_downloaded, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} or {@link #bind(android.view.View)} for dataBinding
   */
  @Deprecated
  public static ActivityDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout on this view and casts it to this type.
    return (ActivityDownloadedBinding)bind(component, view, R.layout.activity_downloaded);
  }
}
