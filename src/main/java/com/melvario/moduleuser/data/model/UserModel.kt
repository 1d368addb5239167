package com.melvario.moduleuser.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * A sign-in answer. isLogon is false when a third-party account has no phone bound yet; its
 * wxUserInfo / qqUserInfo then carry what the bind-phone screen needs.
 */
data class UserModel(
    val token: String? = null,
    val stuId: String? = null,
    val isLogon: Boolean = false,
    val wxUserInfo: OtherUserInfo? = null,
    val qqUserInfo: OtherUserInfo? = null,
) : BaseModel() {
    data class OtherUserInfo(val realName: String? = null, val stuImage: String? = null, val openid: String? = null)
}
