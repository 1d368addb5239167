/*
 * Holds one page of questions: the outer BaseBean wraps a page object whose content list holds the
 * question items, beside a last flag.
 */
package com.solrebex.modulehome.model

import com.solrebex.libbase.base.BaseBean

data class QuestionList(val questionPage: QuestionListPage): BaseBean() {
    /**
     * Both fields are non-null, so an empty content list is still a valid page.
     */
    data class QuestionListPage(
            val last: Boolean,
            val content: List<QuestionItem>
    )

    /**
     * Every field, including commentScore and scan, is typed as String, so any numeric use needs
     * parsing by the caller.
     */
    data class QuestionItem(
            val classId:String,
            val comment:String,
            val commentScore:String,
            val createBy:String,
            val createImg:String,
            val createName:String,
            val createTime:String,
            val questionId:String,
            val status:String,
            val scan:String,
            val teacherId:String,
            val teacherImg:String,
            val teacherName:String,
            val title:String
    )
}
