package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 课中问答列表的一页
 */
data class QAList(val page: QAListPage) : BaseBean() {

    data class QAListPage(
        val content: List<QAListPageItem> = emptyList(),
        val last: Boolean = true
    )

    /**
     * type "0" public, "1" private; status "1" once a teacher answered.
     */
    data class QAListPageItem(
        val qaId: String = "",
        val classId: String = "",
        val type: String = "",
        val question: String = "",
        val questionUrl: String? = "",
        val answer: String? = "",
        val answerUrl: String? = "",
        val stuName: String? = "",
        val stuImg: String? = "",
        val userName: String? = "",//老师
        val userImg: String? = "",
        val status: String? = "",
        val createTime: String? = "",
        val answerTime: String? = ""
    ) {
        fun statusStr(): String = if (status == "1") "已回答" else "待回答"

        fun isAnswered(): Boolean = status == "1"
    }
}
