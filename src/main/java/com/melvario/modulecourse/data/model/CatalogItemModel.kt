package com.melvario.modulecourse.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a course catalogue: type 1 chapter, 2 section (both hold childListModel), 3 video
 * lesson, 4 handout (pdf), 5 live lesson. isOpen tells whether a chapter or section is expanded.
 */
data class CatalogItemModel(
    val syllabusId: String = "",
    val name: String = "",
    val type: Int = 3,
    val childListModel: List<CatalogItemModel> = emptyList(),
    val duration: String = "",
    val url: String = "",
    var isOpen: Boolean = false,
) : MultiItemEntity {
    override val itemType: Int get() = type
}
