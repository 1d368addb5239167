package com.solrebex.moduleclass.model.bean

import com.google.gson.JsonObject
import com.solrebex.libbase.base.BaseBean

/**
 * 测试成绩：得分、对错数与按大题分组的答题卡
 */
data class ClassTestResult(
    val testId: String = "",
    val name: String = "",
    val costTime: String? = "",
    val totalNum: String? = "0",
    val correctNum: String? = "0",
    val incorrectNum: String? = "0",
    val unknownNum: String? = "0",
    val totalScore: String? = "0",
    val paperScore: String? = "0",
    val sections: List<ClassTestResultSection>? = null,
    val cards: List<ClassTestResultSection>? = null
) : BaseBean() {

    data class ClassTestResultSection(
        val name: String = "",
        val intro: String? = "",
        val questionList: List<JsonObject> = emptyList()
    )

    /** Sections as sent, or the cards when an older answer has only those. */
    fun cardList(): List<ClassTestResultSection> = sections ?: cards ?: emptyList()
}
