package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 每日一记可选的科目，带已学与总条数
 */
data class OnceDaySelectSubjectList(
    val list: List<OnceDaySelectSubjectItem> = emptyList()
) : BaseBean() {
    data class OnceDaySelectSubjectItem(
        val wordType: String = "",
        val name: String = "",
        val url: String = "",
        val studyNum: String = "0",
        val totalNum: String = "0"
    )
}
