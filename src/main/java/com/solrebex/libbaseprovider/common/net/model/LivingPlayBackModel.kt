package com.solrebex.libbaseprovider.common.net.model

import com.solrebex.libbase.base.BaseBean

/**
 * 直播回放 token（bjvod/getPlaybackToken）
 */
data class LivingPlayBackModel(val token: String = "", val sessionId: String = "") : BaseBean()
