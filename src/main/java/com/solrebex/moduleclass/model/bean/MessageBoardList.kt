/*
 * Wraps one BaseListPage of message board items inside a BaseBean subclass.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

data class MessageBoardList(
    val page: BaseListPage<MessageBoardItem>,
) : BaseBean() {
    /**
     * status is a plain String, so its allowed values are not checked here.
     */
    data class MessageBoardItem(
        val createName: String,
        val createTime: String,
        val questionId: String,
        val status: String,
        val title: String
    )
}
