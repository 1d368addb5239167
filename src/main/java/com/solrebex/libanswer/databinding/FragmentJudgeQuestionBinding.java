/*
 * Typed handle for the judge-question layout. The public final fields hold the layout's id-bearing
 * views and the included AI-QA button binding, and the two bindable fields hold the view model and
 * the question item. The static inflate and bind methods are the entry points. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component, and those
 * pass the fragment_judge_question layout resource to ViewDataBinding, which returns the binding
 * object for it. Setting the question through setQuestionModel drives view updates, while getVm
 * and getQuestionModel just return the fields as they stand.
 */
package com.solrebex.libanswer.databinding;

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

import com.solrebex.libanswer.R;
import com.solrebex.libanswer.model.bean.QuestionItem;
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel;
import com.solrebex.libbaseprovider.widget.RichTextWebView;

public abstract class FragmentJudgeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChoiceQuestionHeader;

  @NonNull
  public final FrameLayout flJudgeQuestionSpjx;

  /**
   * This is a binding for the included AI-QA button layout rather than a plain view, so its
   * visibility, invalidation and pending work go through that binding's own methods.
   */
  @NonNull
  public final ViewAiQaButtonBinding includeAiQa;

  @NonNull
  public final LinearLayout llQuestionRoot;

  @NonNull
  public final RichTextWebView rtwvJudgeQuestionAnalysis;

  @NonNull
  public final RichTextWebView rtwvJudgeQuestionPoint;

  @NonNull
  public final RichTextWebView rtwvJudgeQuestionSource;

  @NonNull
  public final RichTextWebView rtwvQuestionContent;

  @NonNull
  public final TextView tvJudgeQuestionCorrectRate;

  @NonNull
  public final TextView tvJudgeQuestionMyAnswer;

  @NonNull
  public final TextView tvJudgeQuestionRightAnswer;

  @NonNull
  public final TextView tvQuestionDict;

  @NonNull
  public final TextView tvQuestionHeaderProgress;

  @Bindable
  protected QuestionViewModel mVm;

  @Bindable
  protected QuestionItem mQuestionModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can register
   * change listeners on. Every view argument is stored unchanged into its final field, so the
   * caller must pass views already resolved from the inflated hierarchy, each cast to the declared
   * type.
   */
  protected FragmentJudgeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChoiceQuestionHeader, FrameLayout flJudgeQuestionSpjx,
      ViewAiQaButtonBinding includeAiQa, LinearLayout llQuestionRoot,
      RichTextWebView rtwvJudgeQuestionAnalysis, RichTextWebView rtwvJudgeQuestionPoint,
      RichTextWebView rtwvJudgeQuestionSource, RichTextWebView rtwvQuestionContent,
      TextView tvJudgeQuestionCorrectRate, TextView tvJudgeQuestionMyAnswer,
      TextView tvJudgeQuestionRightAnswer, TextView tvQuestionDict,
      TextView tvQuestionHeaderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChoiceQuestionHeader = flChoiceQuestionHeader;
    this.flJudgeQuestionSpjx = flJudgeQuestionSpjx;
    this.includeAiQa = includeAiQa;
    this.llQuestionRoot = llQuestionRoot;
    this.rtwvJudgeQuestionAnalysis = rtwvJudgeQuestionAnalysis;
    this.rtwvJudgeQuestionPoint = rtwvJudgeQuestionPoint;
    this.rtwvJudgeQuestionSource = rtwvJudgeQuestionSource;
    this.rtwvQuestionContent = rtwvQuestionContent;
    this.tvJudgeQuestionCorrectRate = tvJudgeQuestionCorrectRate;
    this.tvJudgeQuestionMyAnswer = tvJudgeQuestionMyAnswer;
    this.tvJudgeQuestionRightAnswer = tvJudgeQuestionRightAnswer;
    this.tvQuestionDict = tvQuestionDict;
    this.tvQuestionHeaderProgress = tvQuestionHeaderProgress;
  }

  @Nullable
  public QuestionViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable QuestionViewModel vm);

  @Nullable
  public QuestionItem getQuestionModel() {
    return mQuestionModel;
  }

  /**
   * It is abstract so the concrete binding can register the item for change notifications and
   * schedule a rebind, in addition to storing it.
   */
  public abstract void setQuestionModel(@Nullable QuestionItem questionModel);

  /**
   * Uses the default data-binding component; with attachToRoot true the inflated view is added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentJudgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJudgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJudgeQuestionBinding>inflateInternal(inflater, R.layout.fragment_judge_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJudgeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root element's layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJudgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJudgeQuestionBinding>inflateInternal(inflater, R.layout.fragment_judge_question, null, false, component);
  }

  public static FragmentJudgeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJudgeQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast only holds if the view was inflated from the
    // fragment_judge_question layout passed here.
    return (FragmentJudgeQuestionBinding)bind(component, view, R.layout.fragment_judge_question);
  }
}
