/*
 * Holds a course response split into public and special lists that share one item type.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

data class CourseList(val publicList: List<CourseListItem>,
                      val specialList: List<CourseListItem>): BaseBean(){
    /**
     * Every field is a non-null String, even the study percentage and the expiry flag.
     */
    data class CourseListItem(
        val courseId: String,//课程id
        val name: String,//课程名
        val teacherName: String,//讲师名
        val imageUrl: String,//图片地址
        val studyPercent: String,//学习百分比
        val expired: String//该课程是否已过期
    )
}
