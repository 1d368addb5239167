package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * Weekly tests of a subject (cx/test/weekPage): every week with the score if one was uploaded,
 * the statistics over the scored weeks, and the scored weeks for the line chart.
 */
class MyGrades(
    val weekWithNullList: List<WeekItem> = emptyList(),
    val statics: Statics = Statics(),
    val testList: List<WeekItem> = emptyList(),
) : BaseBean() {

    /** resultId "0" = no score uploaded yet. */
    class WeekItem(
        val testId: String = "",
        val name: String = "",
        val time: String = "",
        val score: String = "",
        val resultId: String = "0",
        val fileUrl: String = "",
        val totalScore: String = "",
    ) {
        val scoreText: String get() = if (score.isEmpty()) "上传成绩" else "${score}分"
    }

    class Statics(
        val testNum: String = "0",
        val maxScore: String = "0",
        val minScore: String = "0",
        val avgScore: String = "0",
    )
}
