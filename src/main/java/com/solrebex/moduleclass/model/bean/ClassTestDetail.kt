/*
 * Carries one test's questions split into named sections, each with its intro and answer-page
 * QuestionItem list; every field has a default, so a missing key leaves an empty value.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbase.base.BaseBean

/**
 * 测试题目：按大题分组，题目为答题页的题目模型
 */
data class ClassTestDetail(
    val testId: String = "",
    val name: String = "",
    val sections: List<ClassTestSection> = emptyList()
) : BaseBean() {

    data class ClassTestSection(
        val name: String = "",
        val intro: String? = "",
        val questionList: List<QuestionItem> = emptyList()
    )
}
