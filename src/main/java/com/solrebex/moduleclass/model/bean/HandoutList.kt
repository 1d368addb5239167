/*
 * Wraps one page of a class's handouts; each item's url is a pdf address, and size and createTime
 * may be null.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

/**
 * 班级讲义列表的一页
 */
data class HandoutList(val page: BaseListPage<HandoutListItem>) : BaseBean() {

    data class HandoutListItem(
        val handoutId: String = "",
        val classId: String = "",
        val name: String = "",
        val url: String = "",//pdf地址
        val size: String? = "",
        val createTime: String? = ""
    )
}
