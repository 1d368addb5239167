package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 每日一记可选的科目，带已学与总条数和当前计划
 */
data class OnceDaySelectSubjectList(
    val list: List<OnceDaySelectSubjectItem> = emptyList()
) : BaseBean() {
    data class OnceDaySelectSubjectItem(
        val wordType: String = "",
        val name: String = "",
        val url: String = "",
        val studyNum: String = "0",
        val totalNum: String = "0",
        /** "0": words that can be read aloud; other values: knowledge points. */
        val classify: String = "",
        /** The saved plan's cards per day; empty when no plan is set. */
        val planNum: String = ""
    )
}
