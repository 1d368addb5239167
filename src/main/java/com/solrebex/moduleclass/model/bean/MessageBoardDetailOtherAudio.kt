package com.solrebex.moduleclass.model.bean

/**
 * 留言板详情他人音频信息
 */
data class MessageBoardDetailOtherAudio(
    val id: String,
    val name: String,
    val headUrl: String,
    val createTime: String,
    val audioUrl: String,
    val duration: String
)
