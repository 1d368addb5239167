package com.solrebex.moduleclass.model.bean

/**
 * As a data class, equality compares every field, not just id.
 */
data class MessageBoardDetailOtherVideo(
    val id: String,
    val name: String,
    val headUrl: String,
    val createTime: String,
    val videoUrl: String
)
