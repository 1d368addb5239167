/*
 * Coin balance plus one page of history entries; the balance stays a String defaulting to "0", and
 * the page defaults to an empty BaseListPage.
 */
package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

/**
 * 学币：coins 是余额，page 是一页明细（cx/coin/page，页码从 0 起）。
 */
data class SCBi(
    val coins: String = "0",
    val page: BaseListPage<SCBiItem> = BaseListPage(emptyList(), true)
) : BaseBean() {
    /**
     * All three fields are kept as the strings sent, so num keeps its sign text and is never
     * parsed as a number.
     */
    data class SCBiItem(
        val coinEvent: String = "",//学币事件
        val createTime: String = "",//时间
        val num: String = ""//数量，如 +10 / -5
    )
}
