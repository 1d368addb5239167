package com.solrebex.modulehome.model

import com.solrebex.libbase.base.BaseBean

/** Answer of info/getInfo: one news item; content is HTML. */
data class InfoDetail(val info: InfoDetailItem) : BaseBean() {

    data class InfoDetailItem(
        val infoId: String,
        val title: String,
        val author: String,
        val createTime: String,
        val content: String,
        val imageUrl: String?
    )
}
