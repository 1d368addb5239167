package com.solrebex.moduleorder.model

import com.solrebex.libbase.base.BaseBean

/**
 * Answer of `pay/payInfo`: what the payment SDK needs for one order. Alipay takes the signed
 * [orderInfo] string; WeChat the prepay fields.
 */
data class PayInfo(
    val orderInfo: String?,
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageValue: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String?
) : BaseBean()
