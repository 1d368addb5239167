/*
 * Declares typed view references and two bindable variables for the layout
 * R.layout.fragment_fill_blank_short_answer_can_question, plus static factories that inflate or
 * bind that layout. A generated subclass implements setVm and setQuestionModel and passes every
 * view into the protected constructor, which only stores them. Callers get an instance through
 * inflate, which builds the view tree, or through bind on a root already inflated from the layout,
 * and then set the variables to fill the views.
 */
package com.solrebex.libanswer.databinding;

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

import com.solrebex.libanswer.R;
import com.solrebex.libanswer.model.bean.QuestionItem;
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel;
import com.solrebex.libbaseprovider.widget.RichTextWebView;

public abstract class FragmentFillBlankShortAnswerCanQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnswerImg;

  @NonNull
  public final FrameLayout flChoiceQuestionHeader;

  @NonNull
  public final FrameLayout flFillBackShortAnswerQuestionSpjx;

  /**
   * Binding of an included layout, not a View; the include's own views are reached through it.
   */
  @NonNull
  public final ViewAiQaButtonBinding includeAiQa;

  @NonNull
  public final ImageView ivAnswerImg;

  @NonNull
  public final ImageView ivDeleteInputImg;

  @NonNull
  public final LinearLayout llMyAnswerRoot;

  @NonNull
  public final LinearLayout llQuestionRoot;

  @NonNull
  public final RichTextWebView rtwvFillBackShortAnswerQuestionAnalysis;

  @NonNull
  public final RichTextWebView rtwvFillBackShortAnswerQuestionAnswer;

  @NonNull
  public final RichTextWebView rtwvFillBackShortAnswerQuestionPoint;

  @NonNull
  public final RichTextWebView rtwvFillBackShortAnswerQuestionSource;

  @NonNull
  public final RichTextWebView rtwvQuestionContent;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvMyAnswerTitle;

  @NonNull
  public final TextView tvQuestionDict;

  @NonNull
  public final TextView tvQuestionHeaderProgress;

  /**
   * Written only by the subclass setters; getVm and getQuestionModel return the last value set,
   * and null before any set.
   */
  @Bindable
  protected QuestionViewModel mVm;

  @Bindable
  protected QuestionItem mQuestionModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from the subclass's mapped bindings array and are stored as given.
   */
  protected FragmentFillBlankShortAnswerCanQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAnswerImg, FrameLayout flChoiceQuestionHeader,
      FrameLayout flFillBackShortAnswerQuestionSpjx, ViewAiQaButtonBinding includeAiQa,
      ImageView ivAnswerImg, ImageView ivDeleteInputImg, LinearLayout llMyAnswerRoot,
      LinearLayout llQuestionRoot, RichTextWebView rtwvFillBackShortAnswerQuestionAnalysis,
      RichTextWebView rtwvFillBackShortAnswerQuestionAnswer,
      RichTextWebView rtwvFillBackShortAnswerQuestionPoint,
      RichTextWebView rtwvFillBackShortAnswerQuestionSource, RichTextWebView rtwvQuestionContent,
      TextView tvAnswerText, TextView tvMyAnswerTitle, TextView tvQuestionDict,
      TextView tvQuestionHeaderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnswerImg = flAnswerImg;
    this.flChoiceQuestionHeader = flChoiceQuestionHeader;
    this.flFillBackShortAnswerQuestionSpjx = flFillBackShortAnswerQuestionSpjx;
    this.includeAiQa = includeAiQa;
    this.ivAnswerImg = ivAnswerImg;
    this.ivDeleteInputImg = ivDeleteInputImg;
    this.llMyAnswerRoot = llMyAnswerRoot;
    this.llQuestionRoot = llQuestionRoot;
    this.rtwvFillBackShortAnswerQuestionAnalysis = rtwvFillBackShortAnswerQuestionAnalysis;
    this.rtwvFillBackShortAnswerQuestionAnswer = rtwvFillBackShortAnswerQuestionAnswer;
    this.rtwvFillBackShortAnswerQuestionPoint = rtwvFillBackShortAnswerQuestionPoint;
    this.rtwvFillBackShortAnswerQuestionSource = rtwvFillBackShortAnswerQuestionSource;
    this.rtwvQuestionContent = rtwvQuestionContent;
    this.tvAnswerText = tvAnswerText;
    this.tvMyAnswerTitle = tvMyAnswerTitle;
    this.tvQuestionDict = tvQuestionDict;
    this.tvQuestionHeaderProgress = tvQuestionHeaderProgress;
  }

  public abstract void setVm(@Nullable QuestionViewModel vm);

  @Nullable
  public QuestionViewModel getVm() {
    return mVm;
  }

  public abstract void setQuestionModel(@Nullable QuestionItem questionModel);

  @Nullable
  public QuestionItem getQuestionModel() {
    return mQuestionModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated root is added to
   * the given parent.
   */
  @NonNull
  public static FragmentFillBlankShortAnswerCanQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankShortAnswerCanQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding class generated for it; the
    // type argument relies on that id mapping to this class.
    return ViewDataBinding.<FragmentFillBlankShortAnswerCanQuestionBinding>inflateInternal(inflater, R.layout.fragment_fill_blank_short_answer_can_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillBlankShortAnswerCanQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankShortAnswerCanQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is never attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentFillBlankShortAnswerCanQuestionBinding>inflateInternal(inflater, R.layout.fragment_fill_blank_short_answer_can_question, null, false, component);
  }

  public static FragmentFillBlankShortAnswerCanQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillBlankShortAnswerCanQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from a view tree already inflated from this layout id, using the given
    // component.
    return (FragmentFillBlankShortAnswerCanQuestionBinding)bind(component, view, R.layout.fragment_fill_blank_short_answer_can_question);
  }
}
