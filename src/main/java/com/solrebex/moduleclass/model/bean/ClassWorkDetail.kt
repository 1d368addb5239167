package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 作业题目，与测试题目同形
 */
data class ClassWorkDetail(
    val testId: String = "",
    val name: String = "",
    val sections: List<ClassTestDetail.ClassTestSection> = emptyList()
) : BaseBean()
