/*
 * Keeps the answer report screen in step with its view model: setVm stores the model and flags it,
 * the data StateFlow is observed so each emission flags it too, and executeBindings reads the
 * current report once per pass and pushes counts, labels and visibility into the views. Dirty bits
 * 0x1 (data emitted), 0x2 (model replaced) and 0x4 (invalidateAll) together form the mask 0x7, and
 * any of them rereads everything. Inside a pass the card count picks one of two presentations,
 * which sets further bits deciding which texts get built.
 */
package com.solrebex.modulequestionbank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.solrebex.modulequestionbank.BR;
import com.solrebex.modulequestionbank.R;

public class ActivityAnswerReportBindingImpl extends ActivityAnswerReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding-array slots 10 to 18 for views found by id; slots 0 to 9 hold
        // the root and the views carrying binding expressions, located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_answer_report_root, 10);
        sViewsWithIds.put(R.id.arpv_answer_report, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.answer_report_cost_time, 13);
        sViewsWithIds.put(R.id.tv_answer_report_chapter_name, 14);
        sViewsWithIds.put(R.id.tv_answer_report_submit_time, 15);
        sViewsWithIds.put(R.id.rv_answer_report, 16);
        sViewsWithIds.put(R.id.tv_answer_report_bottom_all_question, 17);
        sViewsWithIds.put(R.id.tv_answer_report_bottom_error_question, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityAnswerReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 19-element array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for vm.data; the casts take each view from its slot,
        // e.g. tvContinue from slot 1 and tvAnswerReportYesNum from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.solrebex.modulequestionbank.ui.answer_report.AnswerReportProgressView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.solrebex.libbase.widget.WrapContentRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.tvAnswerReportAllNum.setTag(null);
        this.tvAnswerReportYesNum.setTag(null);
        this.tvContinue.setTag(null);
        // Marks the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Schedules a first pass so the views are bound once even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside the 0x7 mask, so the next pass
                // recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings snapshots and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new model; notifyPropertyChanged informs listeners on BR.vm and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.data flow registered in executeBindings; a true result asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((kotlinx.coroutines.flow.MutableStateFlow<com.solrebex.libanswer.model.bean.AnswerReport>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(kotlinx.coroutines.flow.MutableStateFlow<com.solrebex.libanswer.model.bean.AnswerReport> VmData, int fieldId) {
        // Only an all-properties change counts; it sets bit 0x1 so the next pass rereads the
        // current report value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel vm = mVm;
        boolean vmIsSingleCard = false;
        java.lang.String allNumText = null;
        java.lang.String yesNumText = null;
        java.lang.String yesLabelText = null;
        boolean vmIsMultiCard = false;
        kotlinx.coroutines.flow.MutableStateFlow<com.solrebex.libanswer.model.bean.AnswerReport> vmData = null;
        java.util.List<com.solrebex.libanswer.model.bean.AnswerReport.AnswerReportCardItem> vmDataCards = null;
        com.solrebex.libanswer.model.bean.AnswerReport vmDataValue = null;
        java.lang.String vmUnknownNum = null;
        java.lang.String vmTotalNum = null;
        java.lang.String vmCorrectNum = null;
        java.lang.String vmIncorrectNum = null;
        int vmDataCardsSize = 0;
        java.lang.String totalNumText = null;
        java.lang.String paperScoreText = null;

        // A null model gives a null flow, null value and zero cards, so every count stays null and
        // the single-card branch is taken.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read vm.data
                    vmData = (vm != null) ? vm.getData() : null;
                    // Re-registers slot 0 on every pass so a replaced model or flow is observed in
                    // place of the old one; a null flow drops the observation.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmData);
                    // read vm.data.getValue()
                    vmDataValue = (vmData != null) ? vmData.getValue() : null;

                    if (vmDataValue != null) {
                        vmUnknownNum = vmDataValue.getUnknownNum();
                        vmTotalNum = vmDataValue.getTotalNum();
                        vmCorrectNum = vmDataValue.getCorrectNum();
                        vmDataCards = vmDataValue.getCards();
                        vmIncorrectNum = vmDataValue.getIncorrectNum();
                    }

                    if (vmDataCards != null) {
                        // read vm.data.getValue().getCards().size()
                        vmDataCardsSize = vmDataCards.size();
                    }

                    // read vm.data.getValue().getCards().size() > 1
                    vmIsMultiCard = (vmDataCardsSize) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                // mark the texts needed for the score view or the count view
                if(vmIsMultiCard) {
                        // 0x150 sets 0x100 and 0x10, so the total score and the paper score text
                        // are built; e.g. with three cards and a paper score of 100 the
                        // denominator reads /100.
                        dirtyFlags |= 0x150L;
                }
                else {
                        // 0xa8 includes 0x8, which builds the slash-prefixed question total from
                        // getTotalNum; zero cards, one card or a null list all land here.
                        dirtyFlags |= 0xa8L;
                }
            }
            // The label beside tvAnswerReportYesNum switches between two fixed strings for the
            // score and correct-count presentations.
            if (vmIsMultiCard) {
                    yesLabelText = "得分";
            }
            else {
                    yesLabelText = "答对";
            }

            // tvContinue is shown only in the single-card case, the opposite of mboundView8.
            vmIsSingleCard = !vmIsMultiCard;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (vmDataValue != null) {
                        // read vm.data.getValue().getTotalScore()
                        yesNumText = vmDataValue.getTotalScore();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read "/" + vm.data.getValue().getTotalNum() + "题"
                totalNumText = "/" + vmTotalNum + "题";
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read "/" + vm.data.getValue().getPaperScore()
                paperScoreText = "/" + (vmDataValue != null ? vmDataValue.getPaperScore() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Picks the header denominator and numerator: multi-card keeps yesNumText from
                // getTotalScore, single-card overwrites it with the correct count.
                if (vmIsMultiCard) {
                        allNumText = paperScoreText;
                }
                else {
                        allNumText = totalNumText;
                        yesNumText = vmCorrectNum;
                }
        }
        else {
                yesNumText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The four question counts, vmTotalNum, vmCorrectNum, vmIncorrectNum and vmUnknownNum,
            // each go to one TextView through the same count adapter.
            com.solrebex.libbaseprovider.binding.BindingQuestionBankTextViewKt.bindingAnswerReportQuestionCount(this.mboundView5, vmTotalNum);
            com.solrebex.libbaseprovider.binding.BindingQuestionBankTextViewKt.bindingAnswerReportQuestionCount(this.mboundView6, vmCorrectNum);
            com.solrebex.libbaseprovider.binding.BindingQuestionBankTextViewKt.bindingAnswerReportQuestionCount(this.mboundView7, vmIncorrectNum);
            // mboundView8 gets the multi-card flag and tvContinue its inverse, so exactly one of
            // them is passed true.
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.mboundView8, vmIsMultiCard);
            com.solrebex.libbaseprovider.binding.BindingQuestionBankTextViewKt.bindingAnswerReportQuestionCount(this.mboundView9, vmUnknownNum);
            // Plain setText through the standard adapter for the label, denominator and numerator
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, yesLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerReportAllNum, allNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerReportYesNum, yesNumText);
            com.solrebex.libbase.binding.BindingViewKt.bindingIsVisible(this.tvContinue, vmIsSingleCard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
