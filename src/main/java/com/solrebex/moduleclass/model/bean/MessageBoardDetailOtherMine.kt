/*
 * Holds one message board detail entry; only content and contentUrl may be null.
 */
package com.solrebex.moduleclass.model.bean

data class MessageBoardDetailOtherMine(
    val id: String,
    val name: String,
    val headUrl: String,
    val content: String?,
    val contentUrl: String?,
    val createTime: String
)
