/*
 * Parsed response of the detail request. A missing info object falls back to an Info made of empty
 * strings.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 热度分析详情；content 为 html
 */
data class HotInfoDetail(
    val info: Info = Info()
) : BaseBean() {
    data class Info(
        val infoId: String = "",
        val title: String = "",
        val author: String = "",
        val createTime: String = "",
        val content: String = "",
        val imageUrl: String = ""
    )
}
