package com.solrebex.libanswer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * A paper (bank/paper/questions): its sections in info, each with its questions.
 */
class ExaminationQuestionPlus(
    val paperId: String = "",
    val title: String = "",
    val hisId: String = "",
    val info: List<Info> = emptyList(),
) : BaseBean() {

    class Info(
        val name: String = "",
        val intro: String = "",
        val sectionId: Int = 0,
        val questionList: List<QuestionItem> = emptyList(),
    )
}
