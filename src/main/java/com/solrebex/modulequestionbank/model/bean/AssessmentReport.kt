package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * The student's assessment (bank/question/report): bank totals, days practised, seconds spent,
 * and the totals per category.
 */
class AssessmentReport(
    val questionNum: String = "0",
    val doneNum: String = "0",
    val correctNum: String = "0",
    val correctRate: String = "0",
    val days: String = "0",
    val costTime: String = "0",
    val categoryList: List<CategoryItem> = emptyList(),
) : BaseBean() {

    class CategoryItem(
        val categoryId: String = "",
        val name: String = "",
        val questionNum: String = "0",
        val doneNum: String = "0",
        val correctNum: String = "0",
        val correctRate: String = "0",
    )
}
