/*
 * Binds a QuestionItem to the choice-question layout. The constructor maps the inflated view tree
 * into a 24-slot array, keeps the views that carry binding expressions, embeds the AI Q&A include
 * and schedules a first full bind. setQuestionModel and whole-object change notifications from the
 * observed item set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes values into the views. The card and the AI button
 * follow answerFinish alone, while each of the six answer parts shows only when the answer is
 * finished and its value is non-null and non-empty; extra bits OR-ed into the local flag copy
 * decide which getters are read. The included binding shares the lifecycle owner, pending state
 * and invalidation, and is executed at the end of every pass.
 */
package com.solrebex.libanswer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrebex.libanswer.BR;
import com.solrebex.libanswer.R;
import com.solrebex.libanswer.model.bean.QuestionItem;

public class FragmentChoiceQuestionBindingImpl extends FragmentChoiceQuestionBinding  {

    /**
     * Include map for mapBindings: the view in slot 2 (the question root LinearLayout) contains
     * the view_ai_qa_button layout, whose binding is placed in slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped by id to slots 16 to 23 so the base
     * constructor can receive them typed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2
            , new String[] {"view_ai_qa_button"}
            , new int[] {15}
            , new int[] {R.layout.view_ai_qa_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_choice_question_header, 16);
        sViewsWithIds.put(R.id.tv_question_header_progress, 17);
        sViewsWithIds.put(R.id.tv_question_dict, 18);
        sViewsWithIds.put(R.id.rtwv_question_content, 19);
        sViewsWithIds.put(R.id.bt_choice_question_show_answer, 20);
        sViewsWithIds.put(R.id.tv_choice_question_right_answer, 21);
        sViewsWithIds.put(R.id.tv_choice_question_my_answer, 22);
        sViewsWithIds.put(R.id.tv_choice_question_correct_rate, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the question's comment list through teacherAnalysisData and is visible only when
     * that list passes the finished, non-null and non-empty test.
     */
    @NonNull
    private final com.solrebex.libanswer.ui.class_test.TeacherAnalysisView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Card whose visibility follows answerFinish alone, unlike the framed sections that need a
     * field check as well.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree once and returns an array in which index N holds the view
     * tagged as binding N, the include binding or an id-only view, as laid out by the two static
     * tables.
     */
    public FragmentChoiceQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChoiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included AI Q&A binding and
        // slot 1 is the question model, matching the cases in onFieldChange. Each cast relies on
        // its slot holding the type the layout declares there, so a layout change without matching
        // indexes throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[7]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[12]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[14]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared after mapping, because the tag only served to locate
        // the view in the tree.
        this.flChoiceQuestionSpjx.setTag(null);
        // Registers the include as a child so that its dirty state and its execution are driven
        // from this binding.
        setContainedBinding(this.includeAiQa);
        this.llQuestionRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.solrebex.libanswer.ui.class_test.TeacherAnalysisView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rtwvChoiceQuestionAnalysis.setTag(null);
        this.rtwvChoiceQuestionPoint.setTag(null);
        this.rtwvChoiceQuestionSource.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind; executeBindings does not run here but on the rebind this
        // schedules.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x8, the full-invalidate bit. Bits as used here: 0x1 include
     * changed, 0x2 question model set or changed, 0x8 invalidate all; executeBindings tests 0xa,
     * so either of the last two refreshes every view. The field starts at all ones, but the
     * constructor's call here overwrites it before any bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so the button also rebinds fully on the next pass.
        includeAiQa.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included one still has changes that have not been
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAiQa.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatch for generic callers that set variables by BR id; any id this layout does not
     * declare returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solrebex.libanswer.ui.question_fragment.QuestionViewModel) variable);
        }
        else if (BR.questionModel == variableId) {
            setQuestionModel((com.solrebex.libanswer.model.bean.QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: unlike setQuestionModel it sets no dirty bit and requests no
     * rebind, and executeBindings reads nothing from it.
     */
    @Override
    public void setVm(@Nullable com.solrebex.libanswer.ui.question_fragment.QuestionViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Order: re-register the observer on the new item first (dropping the old one), then store it,
     * mark 0x2, notify listeners of questionModel and schedule executeBindings. Passing null
     * unregisters; the next bind then hides every section and sets the header text to null.
     */
    @Override
    public void setQuestionModel(@Nullable QuestionItem QuestionModel) {
        updateRegistration(1, QuestionModel);
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.questionModel);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so anything it observes through the owner follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAiQa.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the observer registered for a local field; slot 0 is the include and slot 1 the
     * item registered by updateRegistration(1, ...). Returning true asks the framework to rebind,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAiQa((com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) object, fieldId);
            case 1 :
                return onChangeQuestionModel((QuestionItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any single-property notification returns
     * false and triggers no rebind.
     */
    private boolean onChangeIncludeAiQa(com.solrebex.libanswer.databinding.ViewAiQaButtonBinding IncludeAiQa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the include: only BR._all sets 0x2, so a change notified for one named
     * property of the item is ignored here.
     */
    private boolean onChangeQuestionModel(QuestionItem QuestionModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared inside the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, which is what every view receives when the item is null
        // or when a block below is skipped.
        java.lang.String questionModelTitleHeaderName = null;
        java.lang.String questionModelComment = null;
        com.solrebex.libanswer.model.bean.QuestionItem questionModel = mQuestionModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish = false;
        java.lang.String questionModelResource = null;
        java.util.List<QuestionItem.CommentListItem> questionModelCommentList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionModelCommentBooleanQuestionModelCommentJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionModelResourceBooleanQuestionModelResourceJavaLangObjectNull = false;
        java.lang.String questionModelExamPoint = null;
        boolean questionModelExamPointJavaLangObjectNull = false;
        boolean questionModelAnswerAnalyzeJavaLangObjectNull = false;
        java.lang.String questionModelVideoId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionModelCommentList = false;
        java.lang.String questionModelAnswerAnalyze = null;
        boolean questionModelVideoIdJavaLangObjectNull = false;
        boolean answerFinishQuestionModelExamPointJavaLangObjectNull = false;
        boolean answerFinishQuestionModelVideoIdJavaLangObjectNull = false;
        boolean answerFinishQuestionModelAnswerAnalyzeJavaLangObjectNull = false;
        boolean answerFinishQuestionModelResourceJavaLangObjectNull = false;
        boolean answerFinishQuestionModelCommentJavaLangObjectNull = false;
        boolean answerFinishQuestionModelCommentListJavaLangObjectNull = false;
        boolean questionModelExamPointNotEmpty = false;
        boolean questionModelVideoIdNotEmpty = false;
        boolean questionModelAnswerAnalyzeNotEmpty = false;
        boolean questionModelCommentNotEmpty = false;
        boolean questionModelResourceNotEmpty = false;
        boolean questionModelCommentListNotEmpty = false;
        boolean questionModelExamPointVisible = false;
        boolean questionModelVideoIdVisible = false;
        boolean questionModelAnswerAnalyzeVisible = false;
        boolean questionModelCommentVisible = false;
        boolean questionModelResourceVisible = false;
        boolean questionModelCommentListVisible = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // These four are read whenever the item changed or everything is invalid, whatever
                // answerFinish is; with a null item they stay null or false, so the title is
                // cleared and every section hides.
                if (questionModel != null) {
                    // read questionModel.titleHeaderName
                    questionModelTitleHeaderName = questionModel.getTitleHeaderName();
                    // read questionModel.comment
                    questionModelComment = questionModel.getComment();
                    // read questionModel.answerFinish
                    androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish = questionModel.getAnswerFinish();
                    // read questionModel.commentList
                    questionModelCommentList = questionModel.getCommentList();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                // the null checks of the answer parts are only evaluated once the answer is finished
                if(androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) {
                        // 0x80a08a0 is the OR of the six gate bits tested next (0x20 resource,
                        // 0x80 comment, 0x800 analysis, 0x20000 comment list, 0x80000 exam point,
                        // 0x8000000 video id), so each null check runs.
                        dirtyFlags |= 0x80a08a0L;
                }
                else {
                        // 0x4050450 sets only companion bits that no block tests, so for an
                        // unfinished answer none of the six null checks runs and getExamPoint,
                        // getVideoId, getAnswerAnalyze and getResource are never called.
                        dirtyFlags |= 0x4050450L;
                }
            }
        }

        // Gated by 0x80000, which is set only when the answer is finished; the video id, analysis
        // and resource blocks below work the same way.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (questionModel != null) {
                    // read questionModel.examPoint
                    questionModelExamPoint = questionModel.getExamPoint();
                }


                // read (questionModel.examPoint) != (null)
                questionModelExamPointJavaLangObjectNull = (questionModelExamPoint) != (null);
        }

        if ((dirtyFlags & 0x8000000L) != 0) {

                if (questionModel != null) {
                    // read questionModel.videoId
                    questionModelVideoId = questionModel.getVideoId();
                }


                // read (questionModel.videoId) != (null)
                questionModelVideoIdJavaLangObjectNull = (questionModelVideoId) != (null);
        }

        if ((dirtyFlags & 0x800L) != 0) {

                if (questionModel != null) {
                    // read questionModel.answerAnalyze
                    questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
                }


                // read (questionModel.answerAnalyze) != (null)
                questionModelAnswerAnalyzeJavaLangObjectNull = (questionModelAnswerAnalyze) != (null);
        }

        if ((dirtyFlags & 0x20L) != 0) {



                if (questionModel != null) {
                    // read questionModel.resource
                    questionModelResource = questionModel.getResource();
                }


                // read (questionModel.resource) != (null)
                androidxDatabindingViewDataBindingSafeUnboxQuestionModelResourceBooleanQuestionModelResourceJavaLangObjectNull = (questionModelResource) != (null);
        }

        // Comment and comment list were already read above, so only their null test is gated here.
        if ((dirtyFlags & 0x80L) != 0) {

                // read (questionModel.comment) != (null)
                androidxDatabindingViewDataBindingSafeUnboxQuestionModelCommentBooleanQuestionModelCommentJavaLangObjectNull = (questionModelComment) != (null);
        }

        if ((dirtyFlags & 0x20000L) != 0) {

                // read (questionModel.commentList) != (null)
                androidxDatabindingViewDataBindingSafeUnboxQuestionModelCommentList = (questionModelCommentList) != (null);
        }

        // Each combined flag is answerFinish AND field != null; for example, a finished answer
        // with a null resource yields false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read answerFinish ? (questionModel.resource) != (null) : false
                answerFinishQuestionModelResourceJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) ? (androidxDatabindingViewDataBindingSafeUnboxQuestionModelResourceBooleanQuestionModelResourceJavaLangObjectNull) : (false));
                // read answerFinish ? (questionModel.comment) != (null) : false
                answerFinishQuestionModelCommentJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) ? (androidxDatabindingViewDataBindingSafeUnboxQuestionModelCommentBooleanQuestionModelCommentJavaLangObjectNull) : (false));
                // read answerFinish ? (questionModel.answerAnalyze) != (null) : false
                answerFinishQuestionModelAnswerAnalyzeJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) ? (questionModelAnswerAnalyzeJavaLangObjectNull) : (false));
                // read answerFinish ? (questionModel.commentList) != (null) : false
                answerFinishQuestionModelCommentListJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) ? (androidxDatabindingViewDataBindingSafeUnboxQuestionModelCommentList) : (false));
                // read answerFinish ? (questionModel.examPoint) != (null) : false
                answerFinishQuestionModelExamPointJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) ? (questionModelExamPointJavaLangObjectNull) : (false));
                // read answerFinish ? (questionModel.videoId) != (null) : false
                answerFinishQuestionModelVideoIdJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish) ? (questionModelVideoIdJavaLangObjectNull) : (false));
            // Each combined flag picks one of two bits: the first (0x8000 for resource) unlocks
            // the isEmpty test below, and the second is tested nowhere. Example: finished answer
            // with resource "" sets 0x8000, getResource is read again, notEmpty is false, and the
            // source views hide.
            if ((dirtyFlags & 0xaL) != 0) {
                if(answerFinishQuestionModelResourceJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(answerFinishQuestionModelCommentJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(answerFinishQuestionModelAnswerAnalyzeJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(answerFinishQuestionModelCommentListJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(answerFinishQuestionModelExamPointJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(answerFinishQuestionModelVideoIdJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // The null-safe ternary would leave NotEmpty true for a null value, but a null never
        // reaches here because its gate bit was not set.
        if ((dirtyFlags & 0x200L) != 0) {

                if (questionModel != null) {
                    // read questionModel.examPoint
                    questionModelExamPoint = questionModel.getExamPoint();
                }


                // read !(questionModel.examPoint.isEmpty())
                questionModelExamPointNotEmpty = !((questionModelExamPoint != null) ? questionModelExamPoint.isEmpty() : false);
        }

        if ((dirtyFlags & 0x200000L) != 0) {

                if (questionModel != null) {
                    // read questionModel.videoId
                    questionModelVideoId = questionModel.getVideoId();
                }


                // read !(questionModel.videoId.isEmpty())
                questionModelVideoIdNotEmpty = !((questionModelVideoId != null) ? questionModelVideoId.isEmpty() : false);
        }

        if ((dirtyFlags & 0x800000L) != 0) {

                if (questionModel != null) {
                    // read questionModel.answerAnalyze
                    questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
                }


                // read !(questionModel.answerAnalyze.isEmpty())
                questionModelAnswerAnalyzeNotEmpty = !((questionModelAnswerAnalyze != null) ? questionModelAnswerAnalyze.isEmpty() : false);
        }

        if ((dirtyFlags & 0x2000000L) != 0) {

                // read !(questionModel.comment.isEmpty())
                questionModelCommentNotEmpty = !((questionModelComment != null) ? questionModelComment.isEmpty() : false);
        }

        if ((dirtyFlags & 0x8000L) != 0) {

                if (questionModel != null) {
                    // read questionModel.resource
                    questionModelResource = questionModel.getResource();
                }


                // read !(questionModel.resource.isEmpty())
                questionModelResourceNotEmpty = !((questionModelResource != null) ? questionModelResource.isEmpty() : false);
        }

        if ((dirtyFlags & 0x2000L) != 0) {

                // read !(questionModel.commentList.isEmpty())
                questionModelCommentListNotEmpty = !((questionModelCommentList != null) ? questionModelCommentList.isEmpty() : false);
        }

        // Visible = (finished and non-null) ? non-empty : false; when an isEmpty block was skipped
        // its NotEmpty stays false, and the ternary already yields false in that case.
        if ((dirtyFlags & 0xaL) != 0) {

                questionModelExamPointVisible = ((answerFinishQuestionModelExamPointJavaLangObjectNull) ? (questionModelExamPointNotEmpty) : (false));
                questionModelCommentListVisible = ((answerFinishQuestionModelCommentListJavaLangObjectNull) ? (questionModelCommentListNotEmpty) : (false));
                questionModelResourceVisible = ((answerFinishQuestionModelResourceJavaLangObjectNull) ? (questionModelResourceNotEmpty) : (false));
                questionModelVideoIdVisible = ((answerFinishQuestionModelVideoIdJavaLangObjectNull) ? (questionModelVideoIdNotEmpty) : (false));
                questionModelAnswerAnalyzeVisible = ((answerFinishQuestionModelAnswerAnalyzeJavaLangObjectNull) ? (questionModelAnswerAnalyzeNotEmpty) : (false));
                questionModelCommentVisible = ((answerFinishQuestionModelCommentJavaLangObjectNull) ? (questionModelCommentNotEmpty) : (false));
        }
        // View writes happen only on a model change or a full invalidation; a change in the
        // include alone (bit 0x1) skips them and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0xaL) != 0) {

            // The video-id flag drives two views: this frame and mboundView4.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.flChoiceQuestionSpjx, questionModelVideoIdVisible);
            // The AI Q&A include is shown by answerFinish alone, without any field check.
            this.includeAiQa.setVisible(androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionModelTitleHeaderName);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView10, questionModelCommentListVisible);
            // The list is passed even when the answer is unfinished and the view is hidden,
            // because commentList was read regardless of answerFinish.
            com.solrebex.libanswer.ui.class_test.TeacherAnalysisViewKt.teacherAnalysisData(this.mboundView10, questionModelCommentList);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView11, questionModelExamPointVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView13, questionModelResourceVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxQuestionModelAnswerFinish);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView4, questionModelVideoIdVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView6, questionModelAnswerAnalyzeVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView8, questionModelCommentVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView9, questionModelCommentVisible);
            // The comment text is set whatever its visibility flag is, so a hidden view can still
            // hold the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, questionModelComment);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvChoiceQuestionAnalysis, questionModelAnswerAnalyzeVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvChoiceQuestionPoint, questionModelExamPointVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvChoiceQuestionSource, questionModelResourceVisible);
        }
        // Runs the include's pending bindings on every pass, including passes in which none of
        // this layout's own bits were set.
        executeBindingsOn(includeAiQa);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
