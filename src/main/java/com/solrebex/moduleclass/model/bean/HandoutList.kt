package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 班级讲义列表的一页
 */
data class HandoutList(val page: HandoutListPage) : BaseBean() {

    data class HandoutListPage(
        val content: List<HandoutListItem> = emptyList(),
        val last: Boolean = true
    )

    data class HandoutListItem(
        val handoutId: String = "",
        val classId: String = "",
        val name: String = "",
        val url: String = "",//pdf地址
        val size: String? = "",
        val createTime: String? = ""
    )
}
