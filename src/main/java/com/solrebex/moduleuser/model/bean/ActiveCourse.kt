package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 课程数据模型
 */
data class ActiveCourse(
    val courseName: String,
    val cid: String
) : BaseBean()
