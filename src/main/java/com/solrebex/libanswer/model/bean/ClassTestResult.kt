package com.solrebex.libanswer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * A handed-in test's scoring (cx/test/result), passed on as JSON to the class result screen.
 */
class ClassTestResult(
    val testId: String = "",
    val name: String = "",
    val costTime: String = "0",
    val totalNum: String = "0",
    val correctNum: String = "0",
    val incorrectNum: String = "0",
    val unknownNum: String = "0",
    val totalScore: String = "0",
    val paperScore: String = "0",
    val sections: List<AnswerReport.AnswerReportCardItem> = emptyList(),
) : BaseBean()
