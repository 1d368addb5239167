/*
 * Holds the assessment report layout's views and binds no expressions: the constructor maps 35
 * view slots, passes slots 1 to 34 to the superclass and keeps the root FrameLayout, and
 * executeBindings only clears the dirty flags. setVm stores the model without flagging or
 * rebinding, and no observable field is tracked. So a pass runs after construction and after
 * invalidateAll, but changing the model triggers none.
 */
package com.solrebex.modulequestionbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulequestionbank.BR;
import com.solrebex.modulequestionbank.R;

/**
 * Only mboundView0 is kept here; every other view is handed to the superclass.
 */
public class ActivityAssessmentReportBindingImpl extends ActivityAssessmentReportBinding {

    /**
     * No include tags in this layout, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, found by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 1);
        sViewsWithIds.put(R.id.sv_assessment_report_root, 2);
        sViewsWithIds.put(R.id.tv_assessment_report_head_name, 3);
        sViewsWithIds.put(R.id.tv_assessment_report_num, 4);
        sViewsWithIds.put(R.id.tv_assessment_report_correctPercent, 5);
        sViewsWithIds.put(R.id.tv_assessment_report_rate, 6);
        sViewsWithIds.put(R.id.tv_assessment_report_position, 7);
        sViewsWithIds.put(R.id.tv_assessment_report_pracsTimes, 8);
        sViewsWithIds.put(R.id.tv_assessment_report_pracsDays, 9);
        sViewsWithIds.put(R.id.iv_assessment_report_head_title, 10);
        sViewsWithIds.put(R.id.tv_assessment_report_range_week_date, 11);
        sViewsWithIds.put(R.id.tv_assessment_report_tweek, 12);
        sViewsWithIds.put(R.id.tv_assessment_report_bweek, 13);
        sViewsWithIds.put(R.id.tv_assessment_report_avgNum, 14);
        sViewsWithIds.put(R.id.pc_assessment_report, 15);
        sViewsWithIds.put(R.id.fl_assessment_report_root, 16);
        sViewsWithIds.put(R.id.tv_assessment_report_tpercent, 17);
        sViewsWithIds.put(R.id.tv_assessment_report_bpercent, 18);
        sViewsWithIds.put(R.id.bc_assessment_report, 19);
        sViewsWithIds.put(R.id.flex_assessment_report, 20);
        sViewsWithIds.put(R.id.iv_assessment_report_two_head, 21);
        sViewsWithIds.put(R.id.tv_assessment_report_two_name, 22);
        sViewsWithIds.put(R.id.tv_assessment_report_two_correct_percent, 23);
        sViewsWithIds.put(R.id.iv_assessment_report_one_head, 24);
        sViewsWithIds.put(R.id.tv_assessment_report_one_name, 25);
        sViewsWithIds.put(R.id.tv_assessment_report_one_correct_percent, 26);
        sViewsWithIds.put(R.id.iv_assessment_report_three_head, 27);
        sViewsWithIds.put(R.id.tv_assessment_report_three_name, 28);
        sViewsWithIds.put(R.id.tv_assessment_report_three_correct_percent, 29);
        sViewsWithIds.put(R.id.ll_assessment_report_ranking_root, 30);
        sViewsWithIds.put(R.id.iv_assessment_report_mine_head, 31);
        sViewsWithIds.put(R.id.tv_assessment_report_mine_the_week_raw, 32);
        sViewsWithIds.put(R.id.tv_assessment_report_mine_last_week_raw, 33);
        sViewsWithIds.put(R.id.tv_assessment_report_mine_correct_percent, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAssessmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root plus the 34 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound; each argument is taken from its
        // slot in the order the superclass constructor expects, e.g. the bar chart from slot 19
        // and the header bar from slot 1.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (com.solrebex.libbase.widget.HeaderBar) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Sets the one dirty bit and schedules a pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit this class uses, discarding the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll until it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm; the cast fails for an object that is not an
        // AssessmentReportViewModel.
        if (BR.vm == variableId) {
            setVm((com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportViewModel Vm) {
        // Only stores the model in mVm; no dirty bit, property notice or rebind follows, since no
        // view reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the dirty state
        synchronized(this) {
            // Runs on each scheduled pass; resetting to zero makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
