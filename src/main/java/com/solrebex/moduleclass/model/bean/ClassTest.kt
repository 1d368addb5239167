package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 班级测试（或作业）列表的一页
 */
data class ClassTest(val page: ClassTestPage) : BaseBean() {

    data class ClassTestPage(
        val content: List<ClassTestItem> = emptyList(),
        val last: Boolean = true
    )

    /**
     * status: "0" not started, "1" saved, "2" handed in.
     */
    data class ClassTestItem(
        val testId: String = "",
        val workId: String = "",
        val name: String = "",
        val category: String? = "",
        val classId: String = "",
        val beginTime: String? = "",
        val endTime: String? = "",
        val status: String? = "0",
        val finish: String? = "0",
        val costTime: String? = "",
        val questionNum: String? = "",
        val totalScore: String? = "",
        val score: String? = ""
    ) {
        fun statusStr(): String = when (status) {
            "1" -> "继续答题"
            "2" -> "查看成绩"
            else -> "开始答题"
        }

        fun timeStr(): String = "${beginTime.orEmpty()} ~ ${endTime.orEmpty()}"

        fun infoStr(): String = "共${questionNum.orEmpty()}题  满分${totalScore.orEmpty()}分"
    }
}
