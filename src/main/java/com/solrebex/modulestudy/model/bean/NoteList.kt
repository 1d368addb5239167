/*
 * One page of saved notes. Unlike the other beans here, every item field is nullable and defaults
 * to null, so readers must handle null.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 笔记（收藏的单词/知识点）列表的一页
 */
data class NoteList(
    val page: NoteListPage = NoteListPage()
) : BaseBean() {
    /**
     * last defaults to true when the key is absent.
     */
    data class NoteListPage(
        val content: List<NoteListItem> = emptyList(),
        val last: Boolean = true
    )

    data class NoteListItem(
        val wordId: String? = null,
        val name: String? = null,
        val remark: String? = null,
        val content: String? = null,
        val sentence: String? = null,
        val collectId: String? = null
    )
}
