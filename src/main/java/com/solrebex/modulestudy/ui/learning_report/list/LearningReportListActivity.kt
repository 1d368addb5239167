/*
 * Lists this year and the two before it, and opens LearningReportActivity for the tapped year.
 * This page has no view model and is registered under an ARouter path.
 */
package com.solrebex.modulestudy.ui.learning_report.list

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.router.RouterPath
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityLearningReportListBinding
import com.solrebex.modulestudy.databinding.ItemLearningReportYearBinding
import com.solrebex.modulestudy.ui.learning_report.LearningReportActivity
import com.solrebex.modulestudy.ui.learning_report.LearningReportViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习报告列表：今年及前两年，点开看那一年的报告（推送也打开此页）
 */
@Route(path = RouterPath.PATH_LEARNING_REPORT_LIST)
@AndroidEntryPoint
class LearningReportListActivity :
    Hilt_LearningReportListActivity<ActivityLearningReportListBinding>(R.layout.activity_learning_report_list) {

    override fun initView() {
        binding.ivBack.throttleClick { finish() }
        binding.rvLearningReportList.linear().setup {
            addType<String>(R.layout.item_learning_report_year)
            onBind {
                // Each row shows the year string followed by 年学习报告.
                getBinding<ItemLearningReportYearBinding>().tvItemLearningReportYear.text = "${getModel<String>()}年学习报告"
            }
            onClick(R.id.ll_root) {
                // The year string is sent as extra "year". The report screen uses it only when it
                // is non-empty.
                startActivity(
                    Intent(this@LearningReportListActivity, LearningReportActivity::class.java)
                        .putExtra("year", getModel<String>())
                )
            }
        }
    }

    override fun initData() {
        // The years are computed once, when initData runs.
        binding.rvLearningReportList.setModels(LearningReportViewModel.recentYears())
    }
}
