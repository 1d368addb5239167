/*
 * Carries the answer list of a message board detail; each item holds its author, creation time,
 * content or content link, duration, type, and its question and parent ids.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 留言板详情
 */
data class MessageBoardDetail(
    val answerList: MutableList<MessageBoardDetailItem>,
) : BaseBean() {
    data class MessageBoardDetailItem(
        val answerId: String,
        val content: String,
        val contentUrl: String,
        val createBy: String,
        val createImg: String,
        val createName: String,
        val createTime: String,
        val duration: String,
        val parentId: String,
        val questionId: String,
        val type: String
    )
}
