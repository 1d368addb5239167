package com.solrebex.modulequestionbank.ui.evaluating.my_grades

import android.content.Intent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityMyGradesBinding
import com.solrebex.modulequestionbank.model.bean.MyGrades
import com.solrebex.modulequestionbank.ui.evaluating.week_score.detail.WeekScoreDetailActivity
import com.solrebex.modulequestionbank.ui.evaluating.week_score.upload.UploadWeekScoreActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The weekly tests of a subject (extra subject; all when empty): statistics over the scored weeks,
 * the scores in order, and every week. A week without a score opens the upload, a scored one its
 * detail.
 */
@AndroidEntryPoint
class MyGradesActivity : Hilt_MyGradesActivity<ActivityMyGradesBinding>(R.layout.activity_my_grades) {

    /** The subject whose weeks are shown. */
    val currentSubject: String by lazy { intent.getStringExtra("subject").orEmpty() }

    override fun initView() {
        binding.headerBar.setTitleText("我的成绩")
        binding.recyclerView.linear().setup {
            addType<MyGrades.WeekItem>(MyGradesLayoutType(R.layout.item_my_grades))
            onClick(R.id.ll_item_my_grades_root) {
                val week = getModel<MyGrades.WeekItem>()
                val target = if (week.score.isEmpty()) UploadWeekScoreActivity::class.java else WeekScoreDetailActivity::class.java
                startActivity(Intent(this@MyGradesActivity, target).apply {
                    putExtra("testId", week.testId)
                    putExtra("name", week.name)
                    putExtra("time", week.time)
                    putExtra("score", week.score)
                    putExtra("totalScore", week.totalScore)
                    if (week.resultId != "0") putExtra("resultId", week.resultId)
                    putExtra("fileUrl", week.fileUrl)
                })
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope { loadMyGrades(this@MyGradesActivity, this@onRefresh) }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        binding.pageRefreshLayout.refresh()
    }

    fun refreshStaticsData(statics: MyGrades.Statics) {
        binding.tvMyGradesTestNum.text = "测试\n${statics.testNum}次"
        binding.tvMyGradesMax.text = "最高\n${statics.maxScore}分"
        binding.tvMyGradesMin.text = "最低\n${statics.minScore}分"
        binding.tvMyGradesAvg.text = "平均\n${statics.avgScore}分"
    }

    /** The scored weeks in order, as the trend of the scores. */
    fun refreshLineChartData(testList: List<MyGrades.WeekItem>) {
        binding.tvMyGradesLine.text =
            if (testList.isEmpty()) "暂无成绩" else "成绩走势：" + testList.joinToString(" → ") { it.score }
    }
}
