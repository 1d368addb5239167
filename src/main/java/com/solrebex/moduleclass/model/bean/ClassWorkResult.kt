package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 作业成绩，与测试成绩同形
 */
data class ClassWorkResult(
    val testId: String = "",
    val name: String = "",
    val costTime: String? = "",
    val totalNum: String? = "0",
    val correctNum: String? = "0",
    val incorrectNum: String? = "0",
    val unknownNum: String? = "0",
    val totalScore: String? = "0",
    val paperScore: String? = "0",
    val sections: List<ClassTestResult.ClassTestResultSection>? = null
) : BaseBean()
