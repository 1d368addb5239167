/*
 * Placement tests, each with the status and summary text its list row shows.
 */
package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * Placement tests (cx/test/testList).
 */
class TestList(val testLists: List<TestListItem> = emptyList()) : BaseBean() {

    /**
     * status "0" new, "1" saved, "2" handed in; finish "1" once handed in.
     */
    class TestListItem(
        val testId: String = "",
        val name: String = "",
        val category: String = "",
        val beginTime: String = "",
        val endTime: String = "",
        val status: String = "0",
        val finish: String = "0",
        val costTime: String = "",
        val questionNum: String = "0",
        val totalScore: String = "0",
        val score: String = "",
    ) {
        /**
         * Status "2" reads, for example, "已完成 85分", and "1" reads 继续作答. Any other value, "0"
         * included, reads 未开始. finish is not read here.
         */
        val state: String get() = when (status) { "2" -> "已完成 ${score}分"; "1" -> "继续作答"; else -> "未开始" }
        /**
         * With 20 questions and a total of 100, this reads "20题 · 满分100分".
         */
        val info: String get() = "${questionNum}题 · 满分${totalScore}分"
    }
}
