package com.melvario.modulecourse.data.model

/**
 * A course found by the course search.
 */
data class SearchCourseModel(
    val cid: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val teacherName: String = "",
    val realPrice: String = "",
    val ctype: Int = 0,
)
