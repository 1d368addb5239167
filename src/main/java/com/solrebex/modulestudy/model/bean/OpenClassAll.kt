/*
 * Open classes grouped by category, with each course reusing StudyHomeOpenClassItem.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 全部公开课，按分类分组
 */
data class OpenClassAll(
    val lists: List<OpenClassCategory> = emptyList()
) : BaseBean() {
    /**
     * courses is nullable with a null default, unlike the other lists here.
     */
    data class OpenClassCategory(
        val categoryName: String = "",
        val courses: List<StudyHomeOpenClass.StudyHomeOpenClassItem>? = null
    )
}
