/*
 * One page of heat analysis items, plus a list of categories that reuses HotInfoCategoryChild.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 热度分析列表的一页；createTime 为毫秒时间戳
 */
data class HotInfoList(
    val list: List<HotInfoCategory.HotInfoCategoryChild> = emptyList(),
    val infoEntityList: InfoEntityList = InfoEntityList()
) : BaseBean() {
    /**
     * last defaults to true, so a page without that key counts as the final one.
     */
    data class InfoEntityList(
        val content: List<HotInfoListItem> = emptyList(),
        val last: Boolean = true
    )

    /**
     * createTime defaults to "0", which still parses as a number.
     */
    data class HotInfoListItem(
        val infoId: String = "",
        val infoClassifyId: String = "",
        val title: String = "",
        val author: String = "",
        val createTime: String = "0",
        val imageUrl: String = ""
    )
}
