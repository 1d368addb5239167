package com.solrebex.modulehome.model

import com.solrebex.libbase.base.BaseBean

/** Answer of info/page: the news categories and one page of news items. */
data class InfoList(
    val list: List<InfoClassifyItem>?,
    val infoEntityList: InfoListPage
) : BaseBean() {

    data class InfoClassifyItem(
        val infoClassifyId: String,
        val name: String
    )

    data class InfoListPage(
        val content: List<HotInfoListItem>,
        val last: Boolean
    )

    /** One news row (item_info_list binds title, author + createTime and imageUrl). */
    data class HotInfoListItem(
        val infoId: String,
        val infoClassifyId: String?,
        val title: String,
        val author: String,
        val createTime: String,
        val imageUrl: String?
    )
}
