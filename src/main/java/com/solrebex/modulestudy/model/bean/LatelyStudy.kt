/*
 * Parsed response of the recent-study request. Every field has a default, so absent keys give
 * empty text.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 最近学习：最近看过的课时，新的在前；scanTime 为已看秒数
 */
data class LatelyStudy(
    val list: List<LatelyStudyItem> = emptyList()
) : BaseBean() {
    /**
     * scanTime defaults to "0", so parsing it as a number still works when the key is absent.
     */
    data class LatelyStudyItem(
        val courseId: String = "",
        val courseName: String = "",
        val syllabusId: String = "",
        val syllabusName: String = "",
        val scanTime: String = "0",
        val imageUrl: String = "",
        val updateTime: String = ""
    )
}
