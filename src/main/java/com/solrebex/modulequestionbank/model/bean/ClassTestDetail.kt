package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbase.base.BaseBean

/**
 * A test's questions by section (cx/test/info), with the answers already saved.
 */
class ClassTestDetail(
    val testId: String = "",
    val name: String = "",
    val sections: List<Section> = emptyList(),
) : BaseBean() {

    class Section(
        val name: String = "",
        val intro: String = "",
        val questionList: List<QuestionItem> = emptyList(),
    )
}
