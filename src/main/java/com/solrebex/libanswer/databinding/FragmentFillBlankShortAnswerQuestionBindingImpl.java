/*
 * Maps the inflated view tree into the base class's fields and turns a QuestionItem and a
 * QuestionViewModel into the visibility and text of those views. Each setter ORs a dirty bit into
 * mDirtyFlags (0x2 for the question, 0x4 for the view model; invalidateAll sets 0x8) and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and recomputes only
 * the views that depend on them. During that pass it ORs further bits into its local copy, so that
 * later steps know which getters to call; for example, a finished answer adds the bits that enable
 * the null checks on each content field. Changes reported by the included AI button binding or by
 * the observed QuestionItem come back through onFieldChange.
 */
package com.solrebex.libanswer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrebex.libanswer.BR;
import com.solrebex.libanswer.R;

public class FragmentFillBlankShortAnswerQuestionBindingImpl extends FragmentFillBlankShortAnswerQuestionBinding {

    /**
     * 22 binding slots; slot 2 (the LinearLayout that becomes llQuestionRoot) holds the included
     * view_ai_qa_button layout, whose binding is stored in slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"view_ai_qa_button"},
            new int[] {17},
            new int[] {com.solrebex.libanswer.R.layout.view_ai_qa_button});
        // Views located by id rather than by tag go into slots 18 to 21, which the private
        // constructor casts to the header frame, the progress text, the dict text and the content
        // web view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_choice_question_header, 18);
        sViewsWithIds.put(R.id.tv_question_header_progress, 19);
        sViewsWithIds.put(R.id.tv_question_dict, 20);
        sViewsWithIds.put(R.id.rtwv_question_content, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows questionModel.titleHeaderName; mboundView11 and mboundView12 both follow showComment,
     * and mboundView3 follows view-model mode 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks root once and fills a 22-element array, placing each view at the index
     * given by its tag, by sIncludes or by sViewsWithIds.
     */
    public FragmentFillBlankShortAnswerQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 means two observed local fields: 0 is the included binding and 1 is the QuestionItem.
     * Every array index cast here must agree with the static tables above.
     */
    private FragmentFillBlankShortAnswerQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[6]
            , (com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[10]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[8]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[14]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[16]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Each mapped view loses the tag it carried for mapping, which leaves the tag free for
        // other use.
        this.btFillBackShortAnswerQuestionShowAnswer.setTag(null);
        this.flFillBackShortAnswerQuestionSpjx.setTag(null);
        // Links the included binding to this one, so that it is bound and invalidated together
        // with this binding.
        setContainedBinding(this.includeAiQa);
        this.llQuestionRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rtwvFillBackShortAnswerQuestionAnalysis.setTag(null);
        this.rtwvFillBackShortAnswerQuestionAnswer.setTag(null);
        this.rtwvFillBackShortAnswerQuestionPoint.setTag(null);
        this.rtwvFillBackShortAnswerQuestionSource.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding for that
        // view returns this instance.
        setRootTag(root);
        // Runs last because the first binding pass reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (includeAiQa.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setVm(@Nullable com.solrebex.libanswer.ui.question_fragment.QuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setQuestionModel(@Nullable com.solrebex.libanswer.model.bean.QuestionItem QuestionModel) {
        updateRegistration(1, QuestionModel);
        this.mQuestionModel = QuestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.questionModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAiQa.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAiQa((com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) object, fieldId);
            case 1 :
                return onChangeQuestionModel((com.solrebex.libanswer.model.bean.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAiQa(com.solrebex.libanswer.databinding.ViewAiQaButtonBinding IncludeAiQa, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a notification for a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionModel(com.solrebex.libanswer.model.bean.QuestionItem QuestionModel, int fieldId) {
        // Same rule as for the included binding: only BR._all re-marks the question bit 0x2.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.libanswer.ui.question_fragment.QuestionViewModel vm = mVm;
        com.solrebex.libanswer.model.bean.QuestionItem questionModel = mQuestionModel;
        boolean vmModeIsZero = false;
        boolean vmModeIsOne = false;
        java.lang.String questionModelTitleHeaderName = null;
        java.lang.String questionModelComment = null;
        boolean questionModelAnswerFinish = false;
        java.lang.String questionModelExamPoint = null;
        java.lang.String questionModelVideoId = null;
        java.lang.String questionModelAnswer = null;
        java.lang.String questionModelAnswerAnalyze = null;
        java.lang.String questionModelResource = null;
        boolean showShowAnswer = false;
        boolean haveExamPoint = false;
        boolean haveVideo = false;
        boolean haveAnswer = false;
        boolean haveAnalysis = false;
        boolean haveSource = false;
        boolean haveComment = false;
        boolean showPoint = false;
        boolean showVideo = false;
        boolean showAnswer = false;
        boolean showAnalysis = false;
        boolean showComment = false;
        boolean showSource = false;

        // 0xe is 0x2|0x4|0x8, so the mode is re-read when the question, the view model or
        // everything changed. A null vm counts as mode 0, which sets bit 0x8000000; any other mode
        // sets 0x4000000.
        if ((dirtyFlags & 0xeL) != 0) {
            int vmMode = 0;
            if (vm != null) {
                // read vm.mode
                vmMode = vm.getMode();
            }
            // read vm.mode == 1
            vmModeIsOne = (dirtyFlags & 0xcL) != 0 && vmMode == 1;
            // read vm.mode == 0
            vmModeIsZero = vmMode == 0;
            if (vmModeIsZero) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }

        // 0xa is 0x2|0x8. With a null question the title and comment stay null and answerFinish
        // stays false.
        if ((dirtyFlags & 0xaL) != 0) {
                if (questionModel != null) {
                    // read questionModel.titleHeaderName
                    questionModelTitleHeaderName = questionModel.getTitleHeaderName();
                    // read questionModel.comment
                    questionModelComment = questionModel.getComment();
                    // read questionModel.answerFinish
                    questionModelAnswerFinish = questionModel.getAnswerFinish();
                }
            // 0x2008a0a0 is 0x20000000|0x80000|0x8000|0x2000|0x80|0x20, the bits that enable the
            // null checks below on videoId, examPoint, answer, answerAnalyze, comment and
            // resource.
            if (questionModelAnswerFinish) {
                    dirtyFlags |= 0x2008a0a0L;
            }
            else {
                    dirtyFlags |= 0x10045050L;
            }
        }

        // read vm.mode == 0 ? !questionModel.answerFinish : false
        if ((dirtyFlags & 0x8000000L) != 0) {
            // answerFinish is read again because when only the view model changed (bit 0x4), the
            // question block above was skipped and the local copy would still be false.
            if (questionModel != null) {
                questionModelAnswerFinish = questionModel.getAnswerFinish();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (questionModelAnswerFinish) {
                        dirtyFlags |= 0x2008a0a0L;
                }
                else {
                        dirtyFlags |= 0x10045050L;
                }
            }
            // The show-answer button is wanted only in mode 0 while the question is still
            // unanswered.
            showShowAnswer = !questionModelAnswerFinish;
        }
        // Forces the button hidden unless this pass computed mode 0. For example, mode 1 with an
        // unanswered question gives false.
        if ((dirtyFlags & 0xeL) == 0 || !vmModeIsZero) {
            showShowAnswer = false;
        }
        // read questionModel.examPoint != null
        if ((dirtyFlags & 0x80000L) != 0) {
            if (questionModel != null) {
                questionModelExamPoint = questionModel.getExamPoint();
            }

            // The have flags test only for null; an empty string still counts here and is filtered
            // by the isEmpty checks further down.
            haveExamPoint = (questionModelExamPoint) != (null);
        }
        // read questionModel.videoId != null
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (questionModel != null) {
                questionModelVideoId = questionModel.getVideoId();
            }

            haveVideo = (questionModelVideoId) != (null);
        }
        // read questionModel.answer != null
        if ((dirtyFlags & 0x8000L) != 0) {
            if (questionModel != null) {
                questionModelAnswer = questionModel.getAnswer();
            }

            haveAnswer = (questionModelAnswer) != (null);
        }
        // read questionModel.answerAnalyze != null
        if ((dirtyFlags & 0x2000L) != 0) {
            if (questionModel != null) {
                questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
            }

            haveAnalysis = (questionModelAnswerAnalyze) != (null);
        }
        // read questionModel.resource != null
        if ((dirtyFlags & 0x20L) != 0) {
            if (questionModel != null) {
                questionModelResource = questionModel.getResource();
            }

            haveSource = (questionModelResource) != (null);
        }
        // read questionModel.comment != null
        if ((dirtyFlags & 0x80L) != 0) {
            haveComment = (questionModelComment) != (null);
        }

        // Each have flag that is still true afterwards sets the bit (0x20000, 0x2000000, 0x800000,
        // 0x800, 0x200, 0x200000) that enables its matching isEmpty test below.
        if ((dirtyFlags & 0xaL) != 0) {
            // nothing is shown before the question has been answered
            if (!questionModelAnswerFinish) {
                haveSource = false;
                haveComment = false;
                haveAnalysis = false;
                haveAnswer = false;
                haveExamPoint = false;
                haveVideo = false;
            }
            if (haveSource) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (haveComment) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if (haveAnalysis) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            if (haveAnswer) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (haveExamPoint) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (haveVideo) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // read !questionModel.examPoint.isEmpty()
        if ((dirtyFlags & 0x200L) != 0) {
            if (questionModel != null) {
                questionModelExamPoint = questionModel.getExamPoint();
            }
            showPoint = !(questionModelExamPoint != null ? questionModelExamPoint.isEmpty() : false);
        }
        // read !questionModel.videoId.isEmpty()
        if ((dirtyFlags & 0x200000L) != 0) {
            if (questionModel != null) {
                questionModelVideoId = questionModel.getVideoId();
            }
            showVideo = !(questionModelVideoId != null ? questionModelVideoId.isEmpty() : false);
        }
        // read !questionModel.answer.isEmpty()
        if ((dirtyFlags & 0x800L) != 0) {
            if (questionModel != null) {
                questionModelAnswer = questionModel.getAnswer();
            }
            showAnswer = !(questionModelAnswer != null ? questionModelAnswer.isEmpty() : false);
        }
        // read !questionModel.answerAnalyze.isEmpty()
        if ((dirtyFlags & 0x800000L) != 0) {
            if (questionModel != null) {
                questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
            }
            showAnalysis = !(questionModelAnswerAnalyze != null ? questionModelAnswerAnalyze.isEmpty() : false);
        }
        // read !questionModel.comment.isEmpty()
        boolean questionModelCommentNotEmpty = (dirtyFlags & 0x2000000L) != 0 ? !(questionModelComment != null ? questionModelComment.isEmpty() : false) : false;
        // read !questionModel.resource.isEmpty()
        if ((dirtyFlags & 0x20000L) != 0) {
            if (questionModel != null) {
                questionModelResource = questionModel.getResource();
            }
            showSource = !(questionModelResource != null ? questionModelResource.isEmpty() : false);
        }
        // A section ends up visible only if the question is answered and its field is non-null and
        // non-empty. Example: answer "x" with answerAnalyze null shows the answer and hides the
        // analysis.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!haveExamPoint) {
                showPoint = false;
            }
            if (!haveAnswer) {
                showAnswer = false;
            }
            if (!haveSource) {
                showSource = false;
            }
            if (!haveVideo) {
                showVideo = false;
            }
            if (!haveAnalysis) {
                showAnalysis = false;
            }
            // Uses the not-empty value computed earlier, which was only evaluated when haveComment
            // had set bit 0x2000000.
            showComment = haveComment ? questionModelCommentNotEmpty : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button depends on both the mode and answerFinish, so it is refreshed on any of
            // the three input bits.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.btFillBackShortAnswerQuestionShowAnswer, showShowAnswer);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The video frame and the mboundView5 container share showVideo. Likewise each other
            // section's outer frame and its inner web view share one flag, so a section and its
            // content appear and disappear together.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.flFillBackShortAnswerQuestionSpjx, showVideo);
            // The AI button follows only answerFinish, independent of whether any content field is
            // present.
            this.includeAiQa.setVisible(questionModelAnswerFinish);
            // Runs even for a null question, in which case the title text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionModelTitleHeaderName);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView11, showComment);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView12, showComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, questionModelComment);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView13, showPoint);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView15, showSource);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView5, showVideo);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView7, showAnswer);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView9, showAnalysis);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionAnalysis, showAnalysis);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionAnswer, showAnswer);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionPoint, showPoint);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionSource, showSource);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This view follows only the view model; vmModeIsOne was true only when bit 0x4 or 0x8
            // was dirty and the mode was 1.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView3, vmModeIsOne);
        }
        // Runs after this binding's own updates, so the included binding applies the setVisible
        // value just given to it in the same frame.
        executeBindingsOn(includeAiQa);
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
