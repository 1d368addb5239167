package com.solrebex.modulequestionbank.model.bean.home

import androidx.databinding.BaseObservable
import com.solrebex.libbase.base.BaseBean

/**
 * Question-bank statistics (bank/question/statistics): totals over the whole bank and, per
 * category, its totals and chapters. Counts are strings as sent; correctRate is a percentage.
 */
class QuestionBankHome(
    val questionNum: String = "0",
    val doneNum: String = "0",
    val correctNum: String = "0",
    val correctRate: String = "0",
    val categoryList: List<Category> = emptyList(),
) : BaseBean() {

    /**
     * A category (subject); checked marks the one picked in QuestionBankHomeSelectItemsDialog.
     */
    class Category(
        val categoryId: String = "",
        val name: String = "",
        var checked: Boolean = false,
        val questionNum: String = "0",
        val doneNum: String = "0",
        val correctNum: String = "0",
        val correctRate: String = "0",
        val chapterList: List<QuestionBankHomeChapter.Chapter> = emptyList(),
    ) : BaseObservable()
}
