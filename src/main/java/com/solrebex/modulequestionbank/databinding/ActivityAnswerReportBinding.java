/*
 * Defines the typed handle for the answer report layout: a final field for each view the layout
 * exposes by id, the bindable view model field, and static factories that inflate the layout or
 * bind an existing view. The factories hand R.layout.activity_answer_report to ViewDataBinding,
 * which returns the concrete binding, such as the Impl subclass below that fills these fields and
 * implements setVm.
 */
package com.solrebex.modulequestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libbase.widget.WrapContentRecyclerView;
import com.solrebex.modulequestionbank.R;
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportProgressView;
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel;

public abstract class ActivityAnswerReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerReportCostTime;

  @NonNull
  public final AnswerReportProgressView arpvAnswerReport;

  @NonNull
  public final FrameLayout flAnswerReportRoot;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WrapContentRecyclerView rvAnswerReport;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAnswerReportAllNum;

  @NonNull
  public final TextView tvAnswerReportBottomAllQuestion;

  @NonNull
  public final TextView tvAnswerReportBottomErrorQuestion;

  @NonNull
  public final TextView tvAnswerReportChapterName;

  @NonNull
  public final TextView tvAnswerReportSubmitTime;

  @NonNull
  public final TextView tvAnswerReportYesNum;

  @NonNull
  public final TextView tvContinue;

  /**
   * Written by the subclass's setVm and read by getVm; bindable, so observers of this binding can
   * hear BR.vm change.
   */
  @Bindable
  protected AnswerReportViewModel mVm;

  /**
   * Receives views that the subclass has already pulled out of the inflated hierarchy;
   * _localFieldCount is how many observable fields the subclass tracks, which is one in
   * ActivityAnswerReportBindingImpl, for the view model's data flow.
   */
  protected ActivityAnswerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerReportCostTime, AnswerReportProgressView arpvAnswerReport,
      FrameLayout flAnswerReportRoot, LinearLayout linearLayout, WrapContentRecyclerView rvAnswerReport,
      TextView textView, TextView tvAnswerReportAllNum, TextView tvAnswerReportBottomAllQuestion,
      TextView tvAnswerReportBottomErrorQuestion, TextView tvAnswerReportChapterName,
      TextView tvAnswerReportSubmitTime, TextView tvAnswerReportYesNum, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerReportCostTime = answerReportCostTime;
    this.arpvAnswerReport = arpvAnswerReport;
    this.flAnswerReportRoot = flAnswerReportRoot;
    this.linearLayout = linearLayout;
    this.rvAnswerReport = rvAnswerReport;
    this.textView = textView;
    this.tvAnswerReportAllNum = tvAnswerReportAllNum;
    this.tvAnswerReportBottomAllQuestion = tvAnswerReportBottomAllQuestion;
    this.tvAnswerReportBottomErrorQuestion = tvAnswerReportBottomErrorQuestion;
    this.tvAnswerReportChapterName = tvAnswerReportChapterName;
    this.tvAnswerReportSubmitTime = tvAnswerReportSubmitTime;
    this.tvAnswerReportYesNum = tvAnswerReportYesNum;
    this.tvContinue = tvContinue;
  }

  /**
   * The subclass below stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable AnswerReportViewModel vm);

  @Nullable
  public AnswerReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityAnswerReportBinding>inflateInternal(inflater, R.layout.activity_answer_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAnswerReportBinding>inflateInternal(inflater, R.layout.activity_answer_report, null, false, component);
  }

  public static ActivityAnswerReportBinding bind(@NonNull View view) {
    // Expects the view to be the root of an inflated activity_answer_report layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerReportBinding)bind(component, view, R.layout.activity_answer_report);
  }
}
