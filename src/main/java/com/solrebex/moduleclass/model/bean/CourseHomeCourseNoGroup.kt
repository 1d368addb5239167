package com.solrebex.moduleclass.model.bean

/**
 * 课程首页的无分组首页课数据
 */
data class CourseHomeCourseNoGroup(val name:String,
                                   val syllabusId:String,
                                   val scanNum:String,
                                   val scanTime:String?,
                                   val nums:String
)
