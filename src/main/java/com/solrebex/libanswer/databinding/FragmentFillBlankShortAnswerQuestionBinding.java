/*
 * Holds typed references to the views of the question layout, plus two bound variables, a
 * QuestionViewModel and a QuestionItem, that decide what those views show. Callers get an instance
 * only through inflate or bind, which resolve R.layout.fragment_fill_blank_short_answer_question
 * and return this abstract type. The concrete subclass supplies the setters and the binding pass.
 * Calling setVm or setQuestionModel is what schedules the views to update; the getters just read
 * back the stored fields.
 */
package com.solrebex.libanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentFillBlankShortAnswerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btFillBackShortAnswerQuestionShowAnswer;

  @NonNull
  public final FrameLayout flChoiceQuestionHeader;

  @NonNull
  public final FrameLayout flFillBackShortAnswerQuestionSpjx;

  /**
   * A nested binding for an included layout rather than a View; reach the included views through
   * its own fields.
   */
  @NonNull
  public final ViewAiQaButtonBinding includeAiQa;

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
  public final TextView tvQuestionDict;

  @NonNull
  public final TextView tvQuestionHeaderProgress;

  /**
   * Written only by the subclass's setVm and read in its binding pass, so assigning it directly
   * schedules no update.
   */
  @Bindable
  protected QuestionViewModel mVm;

  /**
   * Written by setQuestionModel, which also observes the item for change notifications; it may be
   * null, and the views then show empty or hidden content.
   */
  @Bindable
  protected QuestionItem mQuestionModel;

  /**
   * The subclass passes the views in exactly this parameter order from its mapped bindings array,
   * so reordering parameters here silently mismatches views. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentFillBlankShortAnswerQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFillBackShortAnswerQuestionShowAnswer,
      FrameLayout flChoiceQuestionHeader, FrameLayout flFillBackShortAnswerQuestionSpjx,
      ViewAiQaButtonBinding includeAiQa, LinearLayout llQuestionRoot,
      RichTextWebView rtwvFillBackShortAnswerQuestionAnalysis,
      RichTextWebView rtwvFillBackShortAnswerQuestionAnswer,
      RichTextWebView rtwvFillBackShortAnswerQuestionPoint,
      RichTextWebView rtwvFillBackShortAnswerQuestionSource,
      RichTextWebView rtwvQuestionContent, TextView tvQuestionDict,
      TextView tvQuestionHeaderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFillBackShortAnswerQuestionShowAnswer = btFillBackShortAnswerQuestionShowAnswer;
    this.flChoiceQuestionHeader = flChoiceQuestionHeader;
    this.flFillBackShortAnswerQuestionSpjx = flFillBackShortAnswerQuestionSpjx;
    this.includeAiQa = includeAiQa;
    this.llQuestionRoot = llQuestionRoot;
    this.rtwvFillBackShortAnswerQuestionAnalysis = rtwvFillBackShortAnswerQuestionAnalysis;
    this.rtwvFillBackShortAnswerQuestionAnswer = rtwvFillBackShortAnswerQuestionAnswer;
    this.rtwvFillBackShortAnswerQuestionPoint = rtwvFillBackShortAnswerQuestionPoint;
    this.rtwvFillBackShortAnswerQuestionSource = rtwvFillBackShortAnswerQuestionSource;
    this.rtwvQuestionContent = rtwvQuestionContent;
    this.tvQuestionDict = tvQuestionDict;
    this.tvQuestionHeaderProgress = tvQuestionHeaderProgress;
  }

  /**
   * Implementations store the value and request a rebind; null is allowed and is read as mode 0
   * during binding.
   */
  public abstract void setVm(@Nullable QuestionViewModel vm);

  /**
   * Returns whatever was last set, or null before the first setVm.
   */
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
   * Builds a new, detached view tree with the default binding component; the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentFillBlankShortAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit binding component; passing null as root
   * means no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static FragmentFillBlankShortAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankShortAnswerQuestionBinding>inflateInternal(inflater, R.layout.fragment_fill_blank_short_answer_question, null, false, component);
  }

  /**
   * root supplies layout params for the inflated root even when attachToRoot is false; when it is
   * true the tree is added to root at once.
   */
  @NonNull
  public static FragmentFillBlankShortAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankShortAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankShortAnswerQuestionBinding>inflateInternal(inflater, R.layout.fragment_fill_blank_short_answer_question, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout without a binding; it uses the default binding
   * component.
   */
  public static FragmentFillBlankShortAnswerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillBlankShortAnswerQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, hence the cast to this layout's binding
    // type.
    return (FragmentFillBlankShortAnswerQuestionBinding)bind(component, view, R.layout.fragment_fill_blank_short_answer_question);
  }
}
