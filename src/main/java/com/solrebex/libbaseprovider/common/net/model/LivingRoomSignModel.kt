package com.solrebex.libbaseprovider.common.net.model

import com.solrebex.libbase.base.BaseBean

/**
 * 直播间签名（bjvod/getRoomSign）
 */
data class LivingRoomSignModel(val sign: String) : BaseBean()
