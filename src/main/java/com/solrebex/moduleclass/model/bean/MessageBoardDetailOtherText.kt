/*
 * Holds a message board detail entry whose text content, like every other field, is non-null.
 */
package com.solrebex.moduleclass.model.bean

data class MessageBoardDetailOtherText(
    val id: String,
    val name: String,
    val headUrl: String,
    val createTime: String,
    val content: String
)
