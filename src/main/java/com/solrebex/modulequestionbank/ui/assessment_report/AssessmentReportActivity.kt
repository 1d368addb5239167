/*
 * Fills the assessment screen from one AssessmentReport, requested in initData with the intent's
 * categoryId. show writes the summary texts, builds the pie, the bars and two label lists from
 * categoryList, and builds the ranking from rankingList. The pie, the bars and the legend labels
 * share colors, so each category keeps one colour across all three.
 */
package com.solrebex.modulequestionbank.ui.assessment_report

import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.flexbox.FlexWrap
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAssessmentReportBinding
import com.solrebex.modulequestionbank.model.bean.AssessmentReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * The student's assessment over the question bank (extra categoryId): questions done, accuracy,
 * days and time practised, this week against last week, the questions done (pie) and the accuracy
 * (bars) per category, and the week's ranking by accuracy with the student's place.
 */
@AndroidEntryPoint
class AssessmentReportActivity :
    Hilt_AssessmentReportActivity<ActivityAssessmentReportBinding, AssessmentReportViewModel>(R.layout.activity_assessment_report) {

    override val viewModel: AssessmentReportViewModel by viewModels()
    /**
     * Five colours are reused in turn. MPAndroidChart takes an entry's colour at its index modulo
     * the list size, and the legend does the same with i % colors.size, so the sixth category (i =
     * 5) gets the first colour again.
     */
    private val colors = listOf("#4089FF", "#49D09F", "#FFB340", "#FB6A64", "#9B7BFF").map(Color::parseColor)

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
        // costTime is parsed as an integer before formatting, and a non-numeric value is shown as
        // 0.
        tvAssessmentReportPracsTimes.text = "用时 ${DateUtil.sumSecondToTime(report.costTime.toIntOrNull() ?: 0)}"
        tvAssessmentReportRangeWeekDate.text = "本周 ${report.rangeWeekDate}"
        tvAssessmentReportTweek.text = "本周做题 ${report.tweek} 道"
        tvAssessmentReportBweek.text = "上周做题 ${report.bweek} 道"
        tvAssessmentReportAvgNum.text = "本周日均 ${report.avgNum} 道"
        // A doneNum that is not a number becomes a zero slice for that category.
        pcAssessmentReport.data = PieData(PieDataSet(report.categoryList.map { PieEntry(it.doneNum.toFloatOrNull() ?: 0f, it.name) }, "已做")
            .apply { setColors(colors) })
        flAssessmentReportRoot.flexWrap = FlexWrap.WRAP
        // Views are removed before new ones are added, so a second report does not stack its
        // labels onto the first.
        flAssessmentReportRoot.removeAllViews()
        report.categoryList.forEachIndexed { i, category ->
            flAssessmentReportRoot.addView(label("● ${category.name} ${category.doneNum} 题").apply { setTextColor(colors[i % colors.size]) })
        }
        tvAssessmentReportTpercent.text = "本周正确率 ${report.tpercent}%"
        tvAssessmentReportBpercent.text = "上周正确率 ${report.bpercent}%"
        // Bars sit at x = 0, 1, 2, … in categoryList order, and a correctRate that cannot be
        // parsed is drawn as 0.
        bcAssessmentReport.data = BarData(BarDataSet(report.categoryList.mapIndexed { i, it -> BarEntry(i.toFloat(), it.correctRate.toFloatOrNull() ?: 0f) }, "正确率")
            .apply { setColors(colors) })
        flexAssessmentReport.flexWrap = FlexWrap.WRAP
        flexAssessmentReport.removeAllViews()
        report.categoryList.forEach { category ->
            flexAssessmentReport.addView(label("${category.name}\n已做 ${category.doneNum}/${category.questionNum} · 正确率 ${category.correctRate}%"))
        }
        // the week's first three stand apart; the others follow in rows
        listOf(
            Triple(ivAssessmentReportOneHead, tvAssessmentReportOneName, tvAssessmentReportOneCorrectPercent),
            Triple(ivAssessmentReportTwoHead, tvAssessmentReportTwoName, tvAssessmentReportTwoCorrectPercent),
            Triple(ivAssessmentReportThreeHead, tvAssessmentReportThreeName, tvAssessmentReportThreeCorrectPercent),
        ).forEachIndexed { i, (head, name, percent) ->
            val item = report.rankingList.getOrNull(i)
            // getOrNull leaves a podium slot blank when fewer than three students are ranked. With
            // two students, for example, the third name and percent are empty strings.
            name.text = item?.stuName.orEmpty()
            percent.text = item?.let { "${it.tpercent}%" }.orEmpty()
            Glide.with(this@AssessmentReportActivity).load(item?.stuImage).into(head)
        }
        llAssessmentReportRankingRoot.removeAllViews()
        // The remaining students are numbered from 4. drop(3) restarts the index at 0, so i + 4
        // gives the fourth student place 4.
        report.rankingList.drop(3).forEachIndexed { i, item ->
            llAssessmentReportRankingRoot.addView(label("${i + 4}  ${item.stuName}  ${item.tpercent}%"))
        }
        // The student's own row reads theWeekRaw, lastWeekRaw and tpercent from the report itself
        // rather than from rankingList, so it is filled even when the student is not in the list.
        Glide.with(this@AssessmentReportActivity).load(report.stuImage).into(ivAssessmentReportMineHead)
        tvAssessmentReportMineTheWeekRaw.text = "本周排名 ${report.theWeekRaw}"
        tvAssessmentReportMineLastWeekRaw.text = "上周排名 ${report.lastWeekRaw}"
        tvAssessmentReportMineCorrectPercent.text = "${report.tpercent}%"
    }

    /**
     * Builds a plain TextView with 8 dp padding on every side. It is used for the legend, the
     * category details and the lower ranking rows.
     */
    private fun label(value: String) = TextView(this).apply {
        val pad = DisplayUtil.dp2px(8f)
        setPadding(pad, pad, pad, pad)
        text = value
    }
}
