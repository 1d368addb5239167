/*
 * Models a user profile as a data class extending BaseBean, with every detail held in one nested
 * record under info.
 */
package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 用户信息bean
 * ==================================================================
 */
data class UserInfo(
    val info: UserInfoInfo
) : BaseBean() {
    /**
     * Every value stays a raw String with no parsing or checks; only stuImage and seen may be
     * null, so callers must supply all the others.
     */
    data class UserInfoInfo(
        val stuId: String,
        val userName: String,
        val realName: String,
        val stuImage: String?,
        val phone: String,
        val school: String,
        val specialty: String,
        val examTime: String,
        val college: String,
        val major: String,
        val course: String,
        val examType: String,
        val examTypeName: String,
        val apply: String,
        val seen: String?
    )
}
