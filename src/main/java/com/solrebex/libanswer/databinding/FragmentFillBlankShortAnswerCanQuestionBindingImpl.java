/*
 * Binds a question screen to a QuestionItem and a QuestionViewModel. It sets the title, the typed
 * answer text, the answer image and the visibility of the sections shown after answering: answer,
 * video, analysis, comment, teacher comment list, exam point and source. Setters and observer
 * callbacks only OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, computes every value and
 * writes only the view groups whose bits are set. Bits 0x1 to 0x10 stand for the vm's fromType
 * flow, the included AI button binding, the question model, the vm and a full invalidation. Higher
 * bits are set during the pass to record which side of each conditional was taken, so the reads
 * that depend on it happen only on that side.
 */
package com.solrebex.libanswer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libanswer.BR;

/**
 * Holds the 29 view slots of the layout. The superclass keeps the views that have ids, while the
 * mboundView fields below keep the views without ids that still carry bound expressions.
 */
public class FragmentFillBlankShortAnswerCanQuestionBindingImpl extends FragmentFillBlankShortAnswerCanQuestionBinding {

    /**
     * Describes the single include: slot 2 (llQuestionRoot) contains a view_ai_qa_button layout.
     * Its binding lands in slot 23, which the constructor passes to the superclass as includeAiQa.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 28. These views are only found by id and carry no expressions,
     * which is why the constructor never clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count and must agree with the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(2, 
            new String[] {"view_ai_qa_button"},
            new int[] {23},
            new int[] {com.solrebex.libanswer.R.layout.view_ai_qa_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solrebex.libanswer.R.id.fl_choice_question_header, 24);
        sViewsWithIds.put(com.solrebex.libanswer.R.id.tv_question_header_progress, 25);
        sViewsWithIds.put(com.solrebex.libanswer.R.id.tv_question_dict, 26);
        sViewsWithIds.put(com.solrebex.libanswer.R.id.rtwv_question_content, 27);
        sViewsWithIds.put(com.solrebex.libanswer.R.id.fl_answer_img, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the question's titleHeaderName. The FrameLayout fields are section
     * containers whose visibility follows one of the answered-detail checks in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Receives questionModel.commentList through the teacherAnalysisData adapter. It is visible
     * only when the question is answered and that list is non-empty.
     */
    @NonNull
    private final com.solrebex.libanswer.ui.class_test.TeacherAnalysisView mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    /**
     * mboundView3 and mboundView9 are opposite toggles: mboundView3 shows while answerFinish is
     * false, and mboundView9 shows once it is true.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root's view tree and fills an array indexed by slot, using the include
     * and id tables above. The private constructor then reads views from that array by index.
     */
    public FragmentFillBlankShortAnswerCanQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the superclass expects, in the superclass's
     * argument order, so the indices here must match the layout's slot numbering.
     */
    private FragmentFillBlankShortAnswerCanQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: 0 for vm.fromType, 1 for the included
        // binding and 2 for the question model. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            , (com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[15]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[11]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[20]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[22]
            , (com.solrebex.libbaseprovider.widget.RichTextWebView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views. The
        // id-only views from sViewsWithIds are not touched.
        this.flFillBackShortAnswerQuestionSpjx.setTag(null);
        // Registers the include as a child binding, so its lifecycle and rebinding follow this
        // one.
        setContainedBinding(this.includeAiQa);
        this.ivAnswerImg.setTag(null);
        this.ivDeleteInputImg.setTag(null);
        this.llMyAnswerRoot.setTag(null);
        this.llQuestionRoot.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.solrebex.libanswer.ui.class_test.TeacherAnalysisView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rtwvFillBackShortAnswerQuestionAnalysis.setTag(null);
        this.rtwvFillBackShortAnswerQuestionAnswer.setTag(null);
        this.rtwvFillBackShortAnswerQuestionPoint.setTag(null);
        this.rtwvFillBackShortAnswerQuestionSource.setTag(null);
        this.tvAnswerText.setTag(null);
        this.tvMyAnswerTitle.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones start value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every group mask in
                // executeBindings (0x18, 0x14, 0x1d) contains it, so the next pass rewrites all
                // views.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        includeAiQa.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the ones set by onFieldChange that no mask in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may also be pending only in the include, which executeBindings hands on through
        // executeBindingsOn.
        if (includeAiQa.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or questionModel, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast.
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
        // The vm object is not registered for change events. Only its fromType flow is observed,
        // and only once executeBindings reads it, so a change to vm.mode shows up only after the
        // next setVm or invalidateAll.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 belongs to mask 0x18 (the my-answer root) and mask 0x1d (the delete-image
            // button), so setting the vm rewrites only those two views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setQuestionModel(@Nullable com.solrebex.libanswer.model.bean.QuestionItem questionModel) {
        // Registering the item as local field 2 routes its notifications to onChangeQuestionModel.
        // A new item takes over that slot from the previous one.
        updateRegistration(2, questionModel);
        this.mQuestionModel = questionModel;
        synchronized(this) {
            // 0x4 falls in masks 0x14 and 0x1d, so a new model refreshes every question-driven
            // view and the delete-image button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.questionModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the include on the same lifecycle. The StateFlow registered
        // in executeBindings is collected against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeAiQa.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateStateFlowRegistration. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromType((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeAiQa((com.solrebex.libanswer.databinding.ViewAiQaButtonBinding) object, fieldId);
            case 2 :
                return onChangeQuestionModel((com.solrebex.libanswer.model.bean.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFromType(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmFromType, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. That bit reruns just the delete-image
        // visibility through mask 0x1d.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAiQa(com.solrebex.libanswer.databinding.ViewAiQaButtonBinding IncludeAiQa, int fieldId) {
        // 0x2 is in none of the masks in executeBindings, so a pass caused only by it does nothing
        // but the final executeBindingsOn for the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionModel(com.solrebex.libanswer.model.bean.QuestionItem QuestionModel, int fieldId) {
        // Only a whole-object notification marks the model dirty. A change reported for one
        // property id returns false, and the views stay as they are until another change or
        // invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means changes that arrive while views
        // are being written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one vm and one question even if a setter runs
        // concurrently.
        com.solrebex.libanswer.ui.question_fragment.QuestionViewModel vm = mVm;
        com.solrebex.libanswer.model.bean.QuestionItem questionModel = mQuestionModel;
        // read (vm.mode) == (1)
        boolean vmModeInt1 = (dirtyFlags & 0x18L) != 0 && (vm != null ? vm.getMode() : 0) == 1;
        // These defaults stand in for a null question model: answerFinish is false and the strings
        // and list are null.
        boolean questionModelAnswerFinish = false;
        boolean questionModelAnswerFinishBooleanFalse = false;
        boolean questionModelInputImageUrlNotEmpty = false;
        java.lang.String questionModelInputTextAnswer = null;
        java.lang.String questionModelTitleHeaderName = null;
        java.lang.String questionModelComment = null;
        java.util.List<com.solrebex.libanswer.model.bean.QuestionItem.CommentListItem> questionModelCommentList = null;
        java.lang.String questionModelInputImageUrl = null;

        // 0x1d covers fromType, the question model, the vm and a full invalidation. The
        // delete-image button depends on all four, so the image URL is needed whenever any of them
        // is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The question's fields are read again only when the model itself or everything is
            // dirty.
            if ((dirtyFlags & 0x14L) != 0) {
                if (questionModel != null) {
                    // read questionModel.inputTextAnswer
                    questionModelInputTextAnswer = questionModel.getInputTextAnswer();
                    // read questionModel.titleHeaderName
                    questionModelTitleHeaderName = questionModel.getTitleHeaderName();
                    // read questionModel.comment
                    questionModelComment = questionModel.getComment();
                    // read questionModel.answerFinish
                    questionModelAnswerFinish = questionModel.getAnswerFinish();
                    // read questionModel.commentList
                    questionModelCommentList = questionModel.getCommentList();
                }
                if (questionModelAnswerFinish) {
                        // Answered branch: bits 0x40, 0x100, 0x4000, 0x10000, 0x400000, 0x1000000
                        // and 0x1000000000 enable the later reads and checks of resource, comment,
                        // answerAnalyze, answer, commentList, examPoint and videoId.
                        dirtyFlags |= 0x1001414140L;
                }
                else {
                        // Unanswered branch: the partner bit of each pair is set instead. None of
                        // those bits gates a read, so every detail check stays false.
                        dirtyFlags |= 0x800a0a0a0L;
                }

                // read !questionModel.answerFinish
                questionModelAnswerFinishBooleanFalse = !questionModelAnswerFinish;
            }

            // The URL is read even when only the vm or fromType is dirty, because the delete-image
            // check below needs it.
            if (questionModel != null) {
                // read questionModel.inputImageUrl
                questionModelInputImageUrl = questionModel.getInputImageUrl();
            }

            boolean questionModelInputImageUrlIsEmpty = false;
            // A null URL leaves isEmpty false, so NotEmpty comes out true. For example, null gives
            // true and "" gives false.
            if (questionModelInputImageUrl != null) {
                // read questionModel.inputImageUrl.isEmpty()
                questionModelInputImageUrlIsEmpty = questionModelInputImageUrl.isEmpty();
            }

            // read !questionModel.inputImageUrl.isEmpty()
            questionModelInputImageUrlNotEmpty = !questionModelInputImageUrlIsEmpty;
            // Records the URL branch. 0x100000000 makes the next block supply answerFinish for the
            // delete-image check.
            if (questionModelInputImageUrlNotEmpty) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }

        // The earlier block read answerFinish only when the model was dirty. On a vm-only or
        // fromType-only pass with an image present, this is where answerFinish comes from.
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.answerFinish
                    questionModelAnswerFinish = questionModel.getAnswerFinish();
                }

            if ((dirtyFlags & 0x14L) != 0) {
                if(questionModelAnswerFinish) {
                        dirtyFlags |= 0x1001414140L;
                }
                else {
                        dirtyFlags |= 0x800a0a0a0L;
                }
            }

                // read !questionModel.answerFinish
                questionModelAnswerFinishBooleanFalse = !questionModelAnswerFinish;
        }

        boolean inputImageUrlNotEmptyAndNotFinished = false;
        // Example: URL "a.png" with answerFinish false gives true and sets 0x400000000. An empty
        // URL or a finished answer gives false and sets 0x200000000.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read (!questionModel.inputImageUrl.isEmpty()) ? (!questionModel.answerFinish) : false
                inputImageUrlNotEmptyAndNotFinished = questionModelInputImageUrlNotEmpty ? questionModelAnswerFinishBooleanFalse : false;
                if (inputImageUrlNotEmptyAndNotFinished) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
        }

        java.lang.String questionModelExamPoint = null;
        boolean questionModelExamPointNotNull = false;
        // examPoint is read only on the answered branch. The later null and empty tests decide
        // whether it is shown.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.examPoint
                    questionModelExamPoint = questionModel.getExamPoint();
                }
                questionModelExamPointNotNull = questionModelExamPoint != null;
        }

        boolean vmFromTypeNotOne = false;
        // fromType is read and observed only while the delete-image button could show. On other
        // passes the flow registration is left as it was.
        if ((dirtyFlags & 0x400000000L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmFromType = null;
                if (vm != null) {
                    // read vm.fromType
                    vmFromType = vm.getFromType();
                }
                // Registers the flow as local field 0, taking over from any earlier flow. Its
                // emissions come back through onChangeVmFromType.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmFromType);

                // read vm.fromType.value != "1"
                vmFromTypeNotOne = !"1".equals(vmFromType != null ? vmFromType.getValue() : null);
        }

        java.lang.String questionModelVideoId = null;
        boolean questionModelVideoIdNotNull = false;
        // videoId, answer, answerAnalyze and resource below follow the same pattern: read on the
        // answered branch only, then checked for null.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.videoId
                    questionModelVideoId = questionModel.getVideoId();
                }
                questionModelVideoIdNotNull = questionModelVideoId != null;
        }

        java.lang.String questionModelAnswer = null;
        boolean questionModelAnswerNotNull = false;
        if ((dirtyFlags & 0x10000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.answer
                    questionModelAnswer = questionModel.getAnswer();
                }
                questionModelAnswerNotNull = questionModelAnswer != null;
        }

        java.lang.String questionModelAnswerAnalyze = null;
        boolean questionModelAnswerAnalyzeNotNull = false;
        if ((dirtyFlags & 0x4000L) != 0) {
                if (questionModel != null) {
                    // read questionModel.answerAnalyze
                    questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
                }
                questionModelAnswerAnalyzeNotNull = questionModelAnswerAnalyze != null;
        }

        java.lang.String questionModelResource = null;
        boolean questionModelResourceNotNull = false;
        if ((dirtyFlags & 0x40L) != 0) {
                if (questionModel != null) {
                    // read questionModel.resource
                    questionModelResource = questionModel.getResource();
                }
                questionModelResourceNotNull = questionModelResource != null;
        }

        // comment and commentList were already read together with the model, so here only their
        // branch bits are tested.
        boolean questionModelCommentNotNull = (dirtyFlags & 0x100L) != 0 && questionModelComment != null;
        boolean questionModelCommentListNotNull = (dirtyFlags & 0x400000L) != 0 && questionModelCommentList != null;

        // Each check becomes answerFinish && field != null, and the result picks a branch bit that
        // gates the isEmpty test further down. Example: answered with answer "x" sets 0x1000;
        // answered with a null answer sets 0x800.
        if ((dirtyFlags & 0x14L) != 0) {
            // the detail sections are only shown once the question has been answered
            questionModelResourceNotNull = questionModelAnswerFinish && questionModelResourceNotNull;
            questionModelCommentNotNull = questionModelAnswerFinish && questionModelCommentNotNull;
            questionModelAnswerAnalyzeNotNull = questionModelAnswerFinish && questionModelAnswerAnalyzeNotNull;
            questionModelAnswerNotNull = questionModelAnswerFinish && questionModelAnswerNotNull;
            questionModelCommentListNotNull = questionModelAnswerFinish && questionModelCommentListNotNull;
            questionModelExamPointNotNull = questionModelAnswerFinish && questionModelExamPointNotNull;
            questionModelVideoIdNotNull = questionModelAnswerFinish && questionModelVideoIdNotNull;

            if (questionModelResourceNotNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if (questionModelCommentNotNull) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            if (questionModelAnswerAnalyzeNotNull) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            if (questionModelAnswerNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (questionModelCommentListNotNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if (questionModelExamPointNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (questionModelVideoIdNotNull) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            // Without a model change the detail views are not rewritten, so these values are only
            // reset.
            questionModelVideoIdNotNull = false;
            questionModelExamPointNotNull = false;
            questionModelAnswerNotNull = false;
            questionModelAnswerAnalyzeNotNull = false;
            questionModelResourceNotNull = false;
            questionModelCommentNotNull = false;
            questionModelCommentListNotNull = false;
        }

        // The delete-image button shows only when its group is dirty, the URL is non-empty, the
        // question is unanswered and fromType is not "1". Example: fromType "2" with an unanswered
        // image gives visible, while "1" or a null flow value from a non-null flow differ only by
        // the "1" test.
        long deleteInputImgDirty = dirtyFlags & 0x1dL;
        if (deleteInputImgDirty == 0 || !inputImageUrlNotEmptyAndNotFinished) {
            vmFromTypeNotOne = false;
        }

        boolean examPointVisible = false;
        // A null string would give isEmpty false and so count as visible. This bit is set only
        // when examPoint was non-null, so in practice only a non-empty string ends up visible. The
        // same holds for the blocks below.
        if ((dirtyFlags & 0x400L) != 0) {
                if (questionModel != null) {
                    questionModelExamPoint = questionModel.getExamPoint();
                }
                // read !questionModel.examPoint.isEmpty()
                examPointVisible = !(questionModelExamPoint != null ? questionModelExamPoint.isEmpty() : false);
        }

        boolean videoIdVisible = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (questionModel != null) {
                    questionModelVideoId = questionModel.getVideoId();
                }
                // read !questionModel.videoId.isEmpty()
                videoIdVisible = !(questionModelVideoId != null ? questionModelVideoId.isEmpty() : false);
        }

        boolean answerVisible = false;
        if ((dirtyFlags & 0x1000L) != 0) {
                if (questionModel != null) {
                    questionModelAnswer = questionModel.getAnswer();
                }
                // read !questionModel.answer.isEmpty()
                answerVisible = !(questionModelAnswer != null ? questionModelAnswer.isEmpty() : false);
        }

        boolean answerAnalyzeVisible = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (questionModel != null) {
                    questionModelAnswerAnalyze = questionModel.getAnswerAnalyze();
                }
                // read !questionModel.answerAnalyze.isEmpty()
                answerAnalyzeVisible = !(questionModelAnswerAnalyze != null ? questionModelAnswerAnalyze.isEmpty() : false);
        }

        // read !questionModel.comment.isEmpty()
        boolean commentVisible = (dirtyFlags & 0x40000000L) != 0 ? !(questionModelComment != null ? questionModelComment.isEmpty() : false) : false;

        // resource uses the same pattern. The comment and commentList results above are computed
        // inline from their branch bits.
        boolean resourceVisible = false;
        if ((dirtyFlags & 0x100000L) != 0) {
                if (questionModel != null) {
                    questionModelResource = questionModel.getResource();
                }
                // read !questionModel.resource.isEmpty()
                resourceVisible = !(questionModelResource != null ? questionModelResource.isEmpty() : false);
        }

        // read !questionModel.commentList.isEmpty()
        boolean commentListVisible = (dirtyFlags & 0x40000L) != 0 ? !(questionModelCommentList != null ? questionModelCommentList.isEmpty() : false) : false;

        // Gating once more on the NotNull checks keeps a value from a bit set in an earlier branch
        // from showing. The else branch values are never applied, because the views below are
        // written only when the model is dirty.
        boolean questionModelDirty = (dirtyFlags & 0x14L) != 0;
        if (questionModelDirty) {
            if (!questionModelExamPointNotNull) {
                examPointVisible = false;
            }
            if (!questionModelAnswerNotNull) {
                answerVisible = false;
            }
            if (!questionModelCommentListNotNull) {
                commentListVisible = false;
            }
            if (!questionModelResourceNotNull) {
                resourceVisible = false;
            }
            if (!questionModelVideoIdNotNull) {
                videoIdVisible = false;
            }
            commentVisible = questionModelCommentNotNull ? commentVisible : false;
            answerAnalyzeVisible = questionModelAnswerAnalyzeNotNull ? answerAnalyzeVisible : false;
        }
        else {
            answerVisible = false;
            videoIdVisible = false;
            answerAnalyzeVisible = false;
            commentVisible = false;
            commentListVisible = false;
            examPointVisible = false;
            resourceVisible = false;
        }

        // All question-driven views are written together whenever 0x4 or 0x10 is set, even if only
        // one field of the question changed.
        if (questionModelDirty) {
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.flFillBackShortAnswerQuestionSpjx, videoIdVisible);
            // The included AI button is shown only after the question is answered.
            this.includeAiQa.setVisible(questionModelAnswerFinish);
            // The raw URL, null included, is passed to the image adapter with null for its two
            // other arguments.
            com.solrebex.libbase.binding.BindingImageViewKt.bindImgUrl(this.ivAnswerImg, questionModelInputImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionModelTitleHeaderName);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView10, answerVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView12, videoIdVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView14, answerAnalyzeVisible);
            // The comment container and its text view both follow commentVisible.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView16, commentVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView17, commentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, questionModelComment);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView18, commentListVisible);
            com.solrebex.libanswer.ui.class_test.TeacherAnalysisViewKt.teacherAnalysisData(this.mboundView18, questionModelCommentList);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView19, examPointVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView21, resourceVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView3, questionModelAnswerFinishBooleanFalse);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView9, questionModelAnswerFinish);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionAnalysis, answerAnalyzeVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionAnswer, answerVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionPoint, examPointVisible);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.rtwvFillBackShortAnswerQuestionSource, resourceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerText, questionModelInputTextAnswer);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.tvMyAnswerTitle, questionModelAnswerFinish);
        }
        // Runs on any 0x1d change, so a fromType emission updates only this button.
        if (deleteInputImgDirty != 0) {
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.ivDeleteInputImg, vmFromTypeNotOne);
        }
        // The my-answer section follows vm.mode == 1. A null vm counts as mode 0 and hides the
        // section.
        if ((dirtyFlags & 0x18L) != 0) {
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.llMyAnswerRoot, vmModeInt1);
        }
        // Runs last, after this pass has set the include's visibility, so the include's own
        // pending bindings run on every pass.
        executeBindingsOn(includeAiQa);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
