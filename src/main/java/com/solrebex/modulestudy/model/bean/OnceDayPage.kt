/*
 * Parsed list of today's cards for one subject; an absent list becomes empty.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 每日一记：今天要记的单词/知识点；collectId 非空即已加入笔记
 */
data class OnceDayPage(
    val list: List<OnceDayPageItem> = emptyList()
) : BaseBean() {
    /**
     * collectId is the only mutable field, and it defaults to an empty string rather than null.
     */
    data class OnceDayPageItem(
        val wordId: String = "",
        val name: String = "",
        val remark: String = "",
        val content: String = "",
        val sentence: String = "",
        var collectId: String? = ""
    )
}
