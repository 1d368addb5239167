package com.solrebex.moduleclass.model.bean

/**
 * 留言板详情我的信息
 */
data class MessageBoardDetailMine(
    val id: String,
    val name: String,
    val headUrl: String,
    val content: String?,
    val contentUrl: String?,
    val createTime: String
)
