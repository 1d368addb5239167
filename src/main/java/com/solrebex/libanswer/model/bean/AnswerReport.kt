package com.solrebex.libanswer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * The server's scoring of an answer record (bank/question/commit, bank/paper/commit,
 * bank/history/info). Counts and scores are strings as sent. cards holds one card per section with
 * the questions and the student's answers; a chapter exercise has one card.
 */
class AnswerReport(
    val totalNum: String = "0",
    val correctNum: String = "0",
    val incorrectNum: String = "0",
    val unknownNum: String = "0",
    val totalScore: String = "0",
    val paperScore: String = "0",
    val cards: List<AnswerReportCardItem> = emptyList(),
    val hisId: String = "",
    /** "0" practice (analysis shown at once), "1" exam. */
    val mode: String = "0",
    val chapterName: String = "",
    /** Seconds spent. */
    val costTime: String = "0",
    /** When the record was handed in, as the server sends it. */
    val updateTime: String = "",
    val paperId: String = "",
    val chapterId: String = "",
) : BaseBean() {

    class AnswerReportCardItem(
        val name: String = "",
        val intro: String = "",
        val questionList: List<QuestionItem> = emptyList(),
    )
}
