package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * The student's assessment (bank/question/report): bank totals, days practised, seconds spent,
 * the totals per category, this week's and last week's questions done and accuracy (t = this
 * week, b = last week), and the week's ranking by accuracy with the student's place in it.
 */
class AssessmentReport(
    val questionNum: String = "0",
    val doneNum: String = "0",
    val correctNum: String = "0",
    val correctRate: String = "0",
    val days: String = "0",
    val costTime: String = "0",
    val categoryList: List<CategoryItem> = emptyList(),
    val stuImage: String = "",
    val rangeWeekDate: String = "",
    val tweek: String = "0",
    val bweek: String = "0",
    val avgNum: String = "0",
    val tpercent: String = "0",
    val bpercent: String = "0",
    val theWeekRaw: String = "",
    val lastWeekRaw: String = "",
    val rankingList: List<RankingItem> = emptyList(),
) : BaseBean() {

    class RankingItem(
        val stuName: String = "",
        val stuImage: String = "",
        val tpercent: String = "0",
    )

    class CategoryItem(
        val categoryId: String = "",
        val name: String = "",
        val questionNum: String = "0",
        val doneNum: String = "0",
        val correctNum: String = "0",
        val correctRate: String = "0",
    )
}
