/*
 * One course row, all fields stored as strings, with an optional scanTime.
 */
package com.solrebex.moduleclass.model.bean

data class CourseHomeCourseItem(
    val name: String,
    val syllabusId: String,
    val scanNum: String,
    val scanTime: String?,
    val nums: String
)
