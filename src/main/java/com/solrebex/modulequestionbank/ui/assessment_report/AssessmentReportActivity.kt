package com.solrebex.modulequestionbank.ui.assessment_report

import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.flexbox.FlexWrap
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAssessmentReportBinding
import com.solrebex.modulequestionbank.model.bean.AssessmentReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * The student's assessment over the question bank (extra categoryId): questions done, accuracy,
 * days and time practised, and the accuracy per category.
 */
@AndroidEntryPoint
class AssessmentReportActivity :
    Hilt_AssessmentReportActivity<ActivityAssessmentReportBinding, AssessmentReportViewModel>(R.layout.activity_assessment_report) {

    override val viewModel: AssessmentReportViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.assessmentReportUiState) { show(it) }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.headerBar.setTitleText("测评报告")
    }

    override fun initData() {
        viewModel.categoryId = intent.getStringExtra("categoryId").orEmpty()
        viewModel.requestAssessmentReportData()
    }

    private fun show(report: AssessmentReport) = with(viewDataBinding) {
        tvAssessmentReportHeadName.text = "我的测评"
        tvAssessmentReportNum.text = "已做 ${report.doneNum}/${report.questionNum} 题"
        tvAssessmentReportCorrectPercent.text = "正确率 ${report.correctRate}%"
        tvAssessmentReportRate.text = "答对 ${report.correctNum} 题"
        tvAssessmentReportPracsDays.text = "练习 ${report.days} 天"
        tvAssessmentReportPracsTimes.text = "用时 ${DateUtil.sumSecondToTime(report.costTime.toIntOrNull() ?: 0)}"
        tvAssessmentReportMineCorrectPercent.text = "${report.correctRate}%"
        flexAssessmentReport.flexWrap = FlexWrap.WRAP
        flexAssessmentReport.removeAllViews()
        report.categoryList.forEach { category ->
            flexAssessmentReport.addView(TextView(this@AssessmentReportActivity).apply {
                val pad = DisplayUtil.dp2px(8f)
                setPadding(pad, pad, pad, pad)
                text = "${category.name}\n已做 ${category.doneNum}/${category.questionNum} · 正确率 ${category.correctRate}%"
            })
        }
    }
}
