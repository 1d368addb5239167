package com.solrebex.libplayer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * Tencent IM sign-in of a live lesson: the student's IM user and signature, the lesson's chat
 * group and the IM app id (a number sent as text).
 */
data class LiveIMData(
    val userId: String,
    val userSig: String,
    val groupId: String,
    val imSdkAppId: String
) : BaseBean()
