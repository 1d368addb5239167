/*
 * Yearly report totals with monthly rows. Counts and seconds arrive as strings, default to "0",
 * and are formatted by LearningReportViewModel.formatCostTime.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 学习报告：一年的学习天数、记忆条数、用时（秒）及逐月数据
 */
data class LearningReport(
    val year: String = "",
    val studyDays: String = "0",
    val studyNum: String = "0",
    val costTime: String = "0",
    val list: List<LearningReportMonth> = emptyList()
) : BaseBean() {
    data class LearningReportMonth(
        val month: String = "",
        val studyNum: String = "0",
        val costTime: String = "0"
    )
}
