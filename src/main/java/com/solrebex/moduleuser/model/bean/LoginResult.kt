/*
 * Data models for a login response: a token and account fields as strings, plus two optional
 * nested OtherUserInfo records that stay null unless supplied.
 */
package com.solrebex.moduleuser.model.bean

import com.google.gson.annotations.SerializedName
import com.solrebex.libbase.base.BaseBean

data class LoginResult(
    val token: String,
    val appId: String,
    val stuId: String,
    val examType: String,
    val area: String,
    val apply: String,
    val qqUserInfo: OtherUserInfo? = null,
    val wxUserInfo: OtherUserInfo? = null
) : BaseBean() {
    /**
     * The annotation binds the JSON key "openid" to openId. Every field defaults to an empty
     * string.
     */
    data class OtherUserInfo(
        @SerializedName("realName") val realName: String = "",
        @SerializedName("openid") val openId: String = "",
        @SerializedName("stuImage") val stuImage: String = "",
    )
}
