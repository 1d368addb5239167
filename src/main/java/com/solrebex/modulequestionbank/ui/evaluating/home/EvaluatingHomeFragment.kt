/*
 * Shows the three fixed evaluation entries as a list and starts the matching activity when one is
 * tapped.
 */
package com.solrebex.modulequestionbank.ui.evaluating.home

import android.content.Intent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.FragmentEvaluatingHomeBinding
import com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportActivity
import com.solrebex.modulequestionbank.ui.evaluating.admission.list.AdmissionListActivity
import com.solrebex.modulequestionbank.ui.evaluating.my_grades.MyGradesActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The evaluation home: placement tests, weekly grades and the assessment report.
 */
@AndroidEntryPoint
class EvaluatingHomeFragment :
    Hilt_EvaluatingHomeFragment<FragmentEvaluatingHomeBinding>(R.layout.fragment_evaluating_home) {

    /** Each entry: title, description and the screen it opens. */
    private val entries = listOf(
        Triple("入学测评", "测一测当前水平，查看测评结果", AdmissionListActivity::class.java),
        Triple("我的成绩", "每周测试成绩与走势，上传周测成绩", MyGradesActivity::class.java),
        Triple("测评报告", "题库练习的正确率与用时", AssessmentReportActivity::class.java),
    )

    override fun initView() {
        // Rows are title/description pairs built from entries. The target class stays in entries
        // only.
        binding.rvEvaluatingHome.linear().setup {
            addType<Pair<String, String>>(R.layout.item_evaluating_home)
            onClick(R.id.fl_item_evaluating_home_root) {
                // The row position indexes back into entries, which works because the models are
                // mapped from entries in the same order. Reordering one without the other would
                // open the wrong screen.
                startActivity(Intent(requireContext(), entries[modelPosition].third))
            }
        }.models = entries.map { it.first to it.second }
    }

    override fun initData() {
    }
}
