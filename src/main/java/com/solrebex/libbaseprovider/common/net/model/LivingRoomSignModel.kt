package com.solrebex.libbaseprovider.common.net.model

import com.solrebex.libbase.base.BaseBean

/**
 * 直播间签名（bjvod/getRoomSign）
 */
data class LivingRoomSignModel(
    val sign: String = "",
    val userNumber: String = "",
    val userName: String = "",
    val userAvatar: String = ""
) : BaseBean()
