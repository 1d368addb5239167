/*
 * Shows one month of a year's report. It fetches the whole year through its own
 * LearningReportViewModel and picks that month out on each update.
 */
package com.solrebex.modulestudy.ui.learning_report.detail

import androidx.activity.viewModels
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityLearningReportDetailBinding
import com.solrebex.modulestudy.ui.learning_report.LearningReportViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习报告详情：某年某月的记忆条数、用时及占全年的比例；extras "year", "month"
 */
@AndroidEntryPoint
class LearningReportDetailActivity :
    Hilt_LearningReportDetailActivity<ActivityLearningReportDetailBinding, LearningReportViewModel>(R.layout.activity_learning_report_detail) {

    override val viewModel: LearningReportViewModel by viewModels()

    /**
     * Lazy, so the intent is read on first use. A missing extra becomes empty and matches no
     * month.
     */
    private val month by lazy { intent.getStringExtra("month").orEmpty() }

    override fun initView() {
        viewDataBinding.ivBack.throttleClick { finish() }
    }

    override fun initData() {
        intent.getStringExtra("year")?.takeIf { it.isNotEmpty() }?.let { viewModel.year = it }
        viewModel.requestLearningReportData()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.learningReportUiState) { report ->
            val item = report.list.firstOrNull { it.month == month }
            val num = item?.studyNum?.toIntOrNull() ?: 0
            val total = report.studyNum.toIntOrNull() ?: 0
            with(viewDataBinding) {
                tvLearningReportDetailTitle.text = "${report.year}年${month}月"
                tvLearningReportDetailNum.text = "${num}条"
                tvLearningReportDetailTime.text = LearningReportViewModel.formatCostTime(item?.costTime ?: "0")
                // The share is an integer and is truncated: 30 of 120 gives 25%, and 1 of 3 gives
                // 33%. A zero total skips the division.
                tvLearningReportDetailShare.text = if (total == 0) "全年 0 条" else "占全年 ${num * 100 / total}%（全年 ${total} 条）"
            }
        }
    }
}
