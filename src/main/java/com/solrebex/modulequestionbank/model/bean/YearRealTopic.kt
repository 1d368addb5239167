package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

/**
 * A page of papers (bank/paper/page): past real papers or mock papers.
 */
class YearRealTopic(val list: BaseListPage<YearRealTopicItem> = BaseListPage(emptyList(), true)) : BaseBean() {

    /**
     * A paper; hisId, currentQuestionId and costTime are those of the latest attempt, finish is
     * "1" when it was handed in, "0" when left unfinished, empty when never tried.
     */
    class YearRealTopicItem(
        val paperId: String = "",
        val title: String = "",
        val categoryName: String = "",
        val questionNum: String? = null,
        val score: String = "",
        val testTime: String = "",
        val hisId: String? = null,
        val finish: String? = null,
        val currentQuestionId: String? = null,
        val costTime: String? = null,
    ) {
        /** "已完成" or "" for the list row; an unfinished paper's 未完成 is the row's own mark (tv_year_topic_no_finish). */
        val state: String get() = if (finish == "1") "已完成" else ""
        val info: String get() = "${questionNum ?: 0}题 · 满分${score}分 · ${testTime}分钟"
    }
}
