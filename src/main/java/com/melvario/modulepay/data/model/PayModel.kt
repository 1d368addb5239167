package com.melvario.modulepay.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * A WeChat prepay order: result holds what the WeChat SDK's PayReq takes.
 */
data class PayModel(val result: WxPayInfo? = null) : BaseModel() {
    data class WxPayInfo(
        val appid: String? = null,
        val partnerid: String? = null,
        val prepayid: String? = null,
        val `package`: String? = null,
        val noncestr: String? = null,
        val timestamp: String? = null,
        val sign: String? = null,
    )
}
