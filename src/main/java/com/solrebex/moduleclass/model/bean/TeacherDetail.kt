package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 老师简介
 */
data class TeacherDetail(
    val teacherId: String = "",
    val realName: String = "",
    val intro: String = "",
    val photo: String? = ""
) : BaseBean()
