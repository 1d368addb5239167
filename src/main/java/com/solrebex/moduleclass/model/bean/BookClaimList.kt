package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 班级图书领取列表（一页）
 */
data class BookClaimList(val page: BookClaimListPage) : BaseBean() {

    data class BookClaimListPage(
        val content: List<BookClaimListItem> = emptyList(),
        val last: Boolean = true
    )

    /**
     * status "1" means this student has claimed the book, anything else not yet.
     */
    data class BookClaimListItem(
        val bookId: String = "",
        val classId: String = "",
        val name: String = "",
        val url: String? = "",//封面
        val author: String? = "",
        val publisher: String? = "",
        val intro: String? = "",
        val num: String? = "",//数量
        val status: String? = ""
    ) {
        fun statusStr(): String = if (status == "1") "已领取" else "未领取"
    }
}
