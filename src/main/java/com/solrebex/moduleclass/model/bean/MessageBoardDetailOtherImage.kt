package com.solrebex.moduleclass.model.bean

/**
 * 留言板详情他人图片信息
 */
data class MessageBoardDetailOtherImage(
    val id: String,
    val name: String,
    val headUrl: String,
    val createTime: String,
    val imageUrl: String,
)
