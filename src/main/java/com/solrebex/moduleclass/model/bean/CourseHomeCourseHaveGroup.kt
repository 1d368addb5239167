package com.solrebex.moduleclass.model.bean

/**
 * 课程首页有分组的课程行：内层列表只放这一个分组，子课节靠展开显示
 */
data class CourseHomeCourseHaveGroup(val courseHaveGroup: CourseHomeCourseGroup)
