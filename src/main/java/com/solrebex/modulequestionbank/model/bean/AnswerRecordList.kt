package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

/**
 * A page of answer records (bank/history/page), newest first.
 */
class AnswerRecordList(val list: BaseListPage<AnswerRecordItem> = BaseListPage(emptyList(), true)) : BaseBean() {

    /**
     * One attempt: a chapter exercise (chapterId) or a paper (paperId, unit "1" real, "2" mock,
     * "3" album). finish "1" = handed in.
     */
    class AnswerRecordItem(
        val hisId: String = "",
        val title: String = "",
        val chapterName: String = "",
        val categoryName: String = "",
        val createTime: String = "",
        val updateTime: String = "",
        val costTime: String = "0",
        val finish: String = "0",
        val correctNum: String = "0",
        val totalNum: String = "0",
        val paperId: String = "",
        val chapterId: String = "",
        val currentQuestionId: String = "",
        val unit: String = "",
    ) {
        val isPaper: Boolean get() = paperId.isNotEmpty()
        val state: String get() = if (finish == "1") "已完成" else "未完成"
        val info: String get() = "$categoryName · 答对$correctNum/$totalNum · $updateTime"
    }
}
