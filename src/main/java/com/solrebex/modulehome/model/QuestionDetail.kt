/*
 * Holds the answers to one question as a tree: each answer item carries a children list of its own
 * type, so replies nest to any depth, and every item is a BaseBean payload.
 */
package com.solrebex.modulehome.model

import com.solrebex.libbase.base.BaseBean

data class QuestionDetail(val answerList: List<QuestionDetailAnswerItem>): BaseBean() {
    /**
     * Every field is a non-null String, even coordx, coordy and duration, so callers must parse
     * any numeric values themselves.
     */
    data class QuestionDetailAnswerItem(
            val answerId:String,
            val children: List<QuestionDetailAnswerItem>,
            val content:String,
            val contentUrl:String,
            val coordx:String,
            val coordy:String,
            val createBy:String,
            val createImg:String,
            val createName:String,
            val createTime:String,
            val duration:String,
            val parentId:String,
            val questionId:String,
            val type:String
    )
}
