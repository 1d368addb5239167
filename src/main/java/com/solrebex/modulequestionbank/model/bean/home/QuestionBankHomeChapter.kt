package com.solrebex.modulequestionbank.model.bean.home

import com.solrebex.libbase.base.BaseBean

/**
 * The chapters of one category, each with how many of its questions are done and right.
 */
class QuestionBankHomeChapter(
    val categoryId: String = "",
    val categoryName: String = "",
    val chapterList: List<Chapter> = emptyList(),
) : BaseBean() {

    class Chapter(
        val chapterId: String = "",
        val name: String = "",
        val questionNum: String = "0",
        val doneNum: String = "0",
        val correctNum: String = "0",
        val correctRate: String = "0",
    ) {
        /** "done/total", as the catalogue row shows it. */
        val progress: String get() = "$doneNum/$questionNum"
    }
}
