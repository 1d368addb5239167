/*
 * Shows one year's report. initData picks the year, the view model fetches it, and startObserve
 * fills in the totals. The months go to a BRV list whose rows open the month detail, and the
 * history link opens the list of years.
 */
package com.solrebex.modulestudy.ui.learning_report

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityLearningReportBinding
import com.solrebex.modulestudy.databinding.ItemLearningReportMonthBinding
import com.solrebex.modulestudy.model.bean.LearningReport
import com.solrebex.modulestudy.ui.learning_report.detail.LearningReportDetailActivity
import com.solrebex.modulestudy.ui.learning_report.list.LearningReportListActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习报告（年度）：学习天数、记忆条数、用时，逐月一行（点开看当月）；extra "year"，缺省为今年
 */
@AndroidEntryPoint
class LearningReportActivity :
    Hilt_LearningReportActivity<ActivityLearningReportBinding, LearningReportViewModel>(R.layout.activity_learning_report) {

    override val viewModel: LearningReportViewModel by viewModels()

    override fun initView() {
        viewDataBinding.ivBack.throttleClick { finish() }
        viewDataBinding.tvLearningReportHistory.throttleClick {
            startActivity(Intent(this, LearningReportListActivity::class.java))
        }
        // Each month row shows the month, the count and the time. For example, month "3", studyNum
        // "40" and costTime "3725" read as 3月, 40条 and 1小时2分钟.
        viewDataBinding.rvLearningReport.linear().setup {
            addType<LearningReport.LearningReportMonth>(R.layout.item_learning_report_month)
            onBind {
                val month = getModel<LearningReport.LearningReportMonth>()
                with(getBinding<ItemLearningReportMonthBinding>()) {
                    tvItemLearningReportMonth.text = "${month.month}月"
                    tvItemLearningReportMonthNum.text = "${month.studyNum}条"
                    tvItemLearningReportMonthTime.text = LearningReportViewModel.formatCostTime(month.costTime)
                }
            }
            // The detail page gets viewModel.year, the year this screen asked for, plus the row's
            // month string. It then fetches the year's report again itself.
            onClick(R.id.ll_root) {
                val month = getModel<LearningReport.LearningReportMonth>()
                startActivity(
                    Intent(this@LearningReportActivity, LearningReportDetailActivity::class.java)
                        .putExtra("year", viewModel.year)
                        .putExtra("month", month.month)
                )
            }
        }
    }

    override fun initData() {
        // Only a non-empty extra replaces the default of the current year. It must be set before
        // the request reads it.
        intent.getStringExtra("year")?.takeIf { it.isNotEmpty() }?.let { viewModel.year = it }
        viewModel.requestLearningReportData()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.learningReportUiState) {
            with(viewDataBinding) {
                tvLearningReportYear.text = "${it.year}年学习报告"
                tvLearningReportDays.text = it.studyDays
                tvLearningReportNum.text = it.studyNum
                tvLearningReportTime.text = LearningReportViewModel.formatCostTime(it.costTime)
                // Replaces the rows with the months, in the order the response lists them.
                rvLearningReport.setModels(it.list)
            }
        }
    }
}
