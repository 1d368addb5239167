package com.solrebex.libanswer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * A chapter exercise (bank/question/exercises): its questions in page; hisId is empty until the
 * first commit makes an answer record.
 */
class ExaminationQuestion(
    val chapterName: String = "",
    val hisId: String = "",
    val page: List<QuestionItem> = emptyList(),
) : BaseBean()
