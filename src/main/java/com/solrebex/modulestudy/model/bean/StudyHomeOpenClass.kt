/*
 * Free courses for the study home; the same item type also serves as the course inside
 * OpenClassAll.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 学习首页的公开课（免费课程）
 */
data class StudyHomeOpenClass(
    val list: List<StudyHomeOpenClassItem> = emptyList()
) : BaseBean() {
    /**
     * Prices stay strings and default to "0".
     */
    data class StudyHomeOpenClassItem(
        val courseId: String = "",
        val courseName: String = "",
        val teacherName: String = "",
        val imageUrl: String = "",
        val realPrice: String = "0",
        val price: String = "0"
    )
}
