package com.solrebex.moduleclass.model.bean

/**
 * As a data class, equality compares every field, not just messageId.
 */
data class MessageBoardDetailOtherVideo(
    val messageId: String,
    val name: String,
    val headUrl: String,
    val createTime: String,
    val videoUrl: String
)
