package com.melvario.modulecourse.data.model

/**
 * A course in the course tab's list.
 */
data class CoursePagePageModel(
    val cid: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val teacherName: String = "",
    val price: String = "",
    val realPrice: String = "",
    val buys: Int = 0,
)
