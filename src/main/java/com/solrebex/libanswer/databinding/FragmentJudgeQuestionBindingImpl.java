/*
 * Binds a QuestionItem to the judge-question layout, setting header text, the comment text and the
 * visibility of the answer, analysis, exam-point, source, video and comment sections. Setting the
 * question, or invalidating, marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits under the lock, reads the item's fields, and shows each detail
 * section only when the question is answered and its field is non-null and non-empty. The included
 * AI-QA button binding is kept in step by forwarding invalidation, the lifecycle owner,
 * pending-state checks and the final binding pass to it. Listeners registered through
 * updateRegistration feed onFieldChange, which re-marks the question bit on a whole-object change.
 */
package com.solrebex.libanswer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libanswer.BR;
import com.solrebex.libanswer.R;

public class FragmentJudgeQuestionBindingImpl extends FragmentJudgeQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots match the bindings array size. setIncludes says the view at index 2
        // (llQuestionRoot) contains the view_ai_qa_button layout, and that layout's binding lands
        // at index 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"view_ai_qa_button"},
            new int[] {15},
            new int[] {com.solrebex.libanswer.R.layout.view_ai_qa_button});
        // Views that have an id but no binding expression get indexes 16 to 22, after the tagged
        // views 0 to 14 and the include at 15, so mapBindings can fill a single array of 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_choice_question_header, 16);
        sViewsWithIds.put(R.id.tv_question_header_progress, 17);
        sViewsWithIds.put(R.id.tv_question_dict, 18);
        sViewsWithIds.put(R.id.rtwv_question_content, 19);
        sViewsWithIds.put(R.id.tv_judge_question_right_answer, 20);
        sViewsWithIds.put(R.id.tv_judge_question_my_answer, 21);
        sViewsWithIds.put(R.id.tv_judge_question_correct_rate, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the teacher comment list; both its visibility and its data come from
     * questionModel.commentList.
     */
    @NonNull
    private final com.solrebex.libanswer.ui.class_test.TeacherAnalysisView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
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
     * mapBindings walks the root's hierarchy once and returns the 23-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentJudgeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentJudgeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the included AI-QA binding and slot 1 watches the
        // question item, matching the cases in onFieldChange. Each index cast must agree with the
        // static tables; for example, index 5 is a tagged frame passed as flJudgeQuestionSpjx, and
        // index 16 is the id-only header frame.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[7]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[12]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[14]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tag each view carried for mapping, once its reference is stored.
        this.flJudgeQuestionSpjx.setTag(null);
        // Marks this binding as the container of the include.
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
        this.rtwvJudgeQuestionAnalysis.setTag(null);
        this.rtwvJudgeQuestionPoint.setTag(null);
        this.rtwvJudgeQuestionSource.setTag(null);
        // Ties the root view to this binding; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xa mask (0x8 | 0x2) that
                // executeBindings tests, so a full pass recomputes every question-driven view even
                // when no question is set. Assigning instead of OR-ing also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its dirty bits in its own binding, so it has to be invalidated
        // separately.
        includeAiQa.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has dirty bits or the include still has changes it
        // has not applied.
        if (includeAiQa.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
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

    public void setVm(@Nullable com.solrebex.libanswer.ui.question_fragment.QuestionViewModel Vm) {
        this.mVm = Vm;
    }
    public void setQuestionModel(@Nullable com.solrebex.libanswer.model.bean.QuestionItem QuestionModel) {
        // Moves the change listener from the old item to this one under local field 1, so a later
        // notifyChange on the item reaches onChangeQuestionModel.
        updateRegistration(1, QuestionModel);
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            // Bit 0x2 marks the question as changed; requestRebind then schedules executeBindings
            // instead of running it on the spot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.questionModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that anything lifecycle-aware inside the include observes with the same
        // owner.
        includeAiQa.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the registration slots: 0 for the include and 1 for the question
        // item. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAiQa((com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) object, fieldId);
            case 1 :
                return onChangeQuestionModel((com.solrebex.libanswer.model.bean.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAiQa(com.solrebex.libanswer.databinding.ViewAiQaButtonBinding IncludeAiQa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionModel(com.solrebex.libanswer.model.bean.QuestionItem QuestionModel, int fieldId) {
        // Only a whole-object notification (BR._all) counts. A change to a single property returns
        // false, and the base class then requests no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so this pass uses one item throughout, even if
        // setQuestionModel runs part-way through.
        com.solrebex.libanswer.model.bean.QuestionItem questionModel = mQuestionModel;
        java.lang.String questionModelTitleHeaderName = null;
        java.lang.String questionModelComment = null;
        boolean questionModelAnswerFinish = false;
        java.util.List<com.solrebex.libanswer.model.bean.QuestionItem.CommentListItem> questionModelCommentList = null;
        java.lang.String questionModelExamPoint = null;
        java.lang.String questionModelVideoId = null;
        java.lang.String questionModelAnswerAnalyze = null;
        java.lang.String questionModelResource = null;
        boolean examPointNotNull = false;
        boolean videoIdNotNull = false;
        boolean answerAnalyzeNotNull = false;
        boolean resourceNotNull = false;
        boolean commentNotNull = false;
        boolean commentListNotNull = false;
        boolean examPointVisible = false;
        boolean videoIdVisible = false;
        boolean answerAnalyzeVisible = false;
        boolean commentVisible = false;
        boolean resourceVisible = false;
        boolean commentListVisible = false;

        // 0xa covers the question bit 0x2 and the invalidate-all bit 0x8. A null item leaves every
        // value at its default, so answerFinish is false and every detail section ends up hidden.
        if ((dirtyFlags & 0xaL) != 0) {
                if (questionModel != null) {
                    // read questionModel.titleHeaderName
                    questionModelTitleHeaderName = questionModel.getTitleHeaderName();
                    // read questionModel.comment
                    questionModelComment = questionModel.getComment();
                    // read questionModel.answerFinish
                    questionModelAnswerFinish = questionModel.getAnswerFinish();
                    // read questionModel.commentList
                    questionModelCommentList = questionModel.getCommentList();
                }

                // For an answered question, these local-only bits ask for the null checks on
                // resource (0x20), comment (0x80), answerAnalyze (0x800), commentList (0x20000),
                // examPoint (0x80000) and videoId (0x8000000).
                if (questionModelAnswerFinish) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
        }
        // This is the first stage of each section's visibility: a null check on its field, run
        // only when the answered branch requested it.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.examPoint
                    questionModelExamPoint = questionModel.getExamPoint();
                }
                examPointNotNull = questionModelExamPoint != null;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.videoId
                    questionModelVideoId = questionModel.getVideoId();
                }
                videoIdNotNull = questionModelVideoId != null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (questionModel != null) {
                    // read questionModel.answerAnalyze
                    questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
                }
                answerAnalyzeNotNull = questionModelAnswerAnalyze != null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (questionModel != null) {
                    // read questionModel.resource
                    questionModelResource = questionModel.getResource();
                }
                resourceNotNull = questionModelResource != null;
        }
        // comment and commentList were already read above, so only their null checks run here.
        if ((dirtyFlags & 0x80L) != 0) {
                commentNotNull = questionModelComment != null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                commentListNotNull = questionModelCommentList != null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // the detail sections only count once the question has been answered
                if (!questionModelAnswerFinish) {
                    resourceNotNull = false;
                    commentNotNull = false;
                    answerAnalyzeNotNull = false;
                    commentListNotNull = false;
                    examPointNotNull = false;
                    videoIdNotNull = false;
                }
                // This is the second stage: each non-null field sets a bit requesting the
                // emptiness test below. For example, a non-null resource sets 0x8000, which leads
                // to the resource read and test further down.
                if (resourceNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if (commentNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (answerAnalyzeNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if (commentListNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (examPointNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (videoIdNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // examPoint is read again and tested for emptiness. For example, an answered question with
        // examPoint "" reaches this test through 0x200, gets false, and the exam-point frame and
        // web view stay hidden.
        if ((dirtyFlags & 0x200L) != 0) {
                if (questionModel != null) {
                    // read questionModel.examPoint
                    questionModelExamPoint = questionModel.getExamPoint();
                }
                examPointVisible = !(questionModelExamPoint != null ? questionModelExamPoint.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.videoId
                    questionModelVideoId = questionModel.getVideoId();
                }
                videoIdVisible = !(questionModelVideoId != null ? questionModelVideoId.isEmpty() : false);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.answerAnalyze
                    questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
                }
                answerAnalyzeVisible = !(questionModelAnswerAnalyze != null ? questionModelAnswerAnalyze.isEmpty() : false);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                commentVisible = !(questionModelComment != null ? questionModelComment.isEmpty() : false);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.resource
                    questionModelResource = questionModel.getResource();
                }
                resourceVisible = !(questionModelResource != null ? questionModelResource.isEmpty() : false);
        }
        // The same rule applies to the list: an empty commentList hides the teacher analysis view.
        if ((dirtyFlags & 0x2000L) != 0) {
                commentListVisible = !(questionModelCommentList != null ? questionModelCommentList.isEmpty() : false);
        }
        // Makes each visibility true only when the field is both non-null and non-empty, so a null
        // field or an unanswered question keeps its section hidden. Example: answered with videoId
        // null gives videoIdNotNull false, so videoIdVisible is false and both video frames are
        // hidden.
        if ((dirtyFlags & 0xaL) != 0) {
                if (!examPointNotNull) {
                    examPointVisible = false;
                }
                if (!commentListNotNull) {
                    commentListVisible = false;
                }
                if (!resourceNotNull) {
                    resourceVisible = false;
                }
                if (!videoIdNotNull) {
                    videoIdVisible = false;
                }
                if (!answerAnalyzeNotNull) {
                    answerAnalyzeVisible = false;
                }
                if (!commentNotNull) {
                    commentVisible = false;
                }
        }

        // Every view updates on a question or invalidate pass. Pairs share one flag: the two video
        // frames, the comment frame and its text, and each section frame with its RichTextWebView.
        // The card at index 3 and the AI-QA button follow answerFinish alone.
        if ((dirtyFlags & 0xaL) != 0) {
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.flJudgeQuestionSpjx, videoIdVisible);
            this.includeAiQa.setVisible(questionModelAnswerFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionModelTitleHeaderName);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView10, commentListVisible);
            // The list is passed whether or not the view is shown; it is null only when no item is
            // set.
            com.solrebex.libanswer.ui.class_test.TeacherAnalysisViewKt.teacherAnalysisData(this.mboundView10, questionModelCommentList);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView11, examPointVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView13, resourceVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView3, questionModelAnswerFinish);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView4, videoIdVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView6, answerAnalyzeVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView8, commentVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView9, commentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, questionModelComment);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvJudgeQuestionAnalysis, answerAnalyzeVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvJudgeQuestionPoint, examPointVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvJudgeQuestionSource, resourceVisible);
        }
        // This runs outside the flag check, so the include flushes its own pending changes on
        // every pass.
        executeBindingsOn(includeAiQa);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
