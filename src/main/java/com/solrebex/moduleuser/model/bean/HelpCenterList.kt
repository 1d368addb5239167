package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 帮助中心列表：help/list 的结果。typeName 是标题（如 用户协议、隐私政策），content 是 html 正文。
 */
data class HelpCenterList(
    val list: List<HelpCenterListItem> = emptyList()
) : BaseBean() {
    data class HelpCenterListItem(
        val typeName: String = "",
        val content: String = ""
    )
}
