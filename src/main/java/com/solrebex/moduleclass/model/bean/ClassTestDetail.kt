package com.solrebex.moduleclass.model.bean

import com.google.gson.JsonObject
import com.solrebex.libbase.base.BaseBean

/**
 * 测试题目：按大题分组。题目保持服务端的原样（答题页按自己的题目模型解析）。
 */
data class ClassTestDetail(
    val testId: String = "",
    val name: String = "",
    val sections: List<ClassTestSection> = emptyList()
) : BaseBean() {

    data class ClassTestSection(
        val name: String = "",
        val intro: String? = "",
        val questionList: List<JsonObject> = emptyList()
    )
}
