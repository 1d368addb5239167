/*
 * One page of the practice list. Its items have the same fields as OnceDayPageItem, but collectId
 * cannot be changed.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 练习列表（单词/知识点目录）的一页
 */
data class PracticeListSearch(
    val list: PracticeListSearchPage = PracticeListSearchPage()
) : BaseBean() {
    /**
     * last defaults to true when the key is absent.
     */
    data class PracticeListSearchPage(
        val content: List<PracticeListSearchItem> = emptyList(),
        val last: Boolean = true
    )

    /**
     * Every field defaults to an empty string, including collectId.
     */
    data class PracticeListSearchItem(
        val wordId: String = "",
        val name: String = "",
        val remark: String = "",
        val content: String = "",
        val sentence: String = "",
        val collectId: String = ""
    )
}
