package com.solrebex.libpay.wechat

import com.solrebex.libbase.exts.logV
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import javax.inject.Inject

/**
 * Opens WeChat's payment with the prepay order the server signed. WeChat answers through
 * [WxPayEntryActivity], which sends a WechatPayEvent with the result code.
 */
class WechatPay @Inject constructor() {

    @Inject
    lateinit var iWxApi: IWXAPI

    fun isWXAppInstalled(): Boolean = iWxApi.isWXAppInstalled

    /**
     * Returns false when WeChat is not installed or refuses the request; then no result event
     * follows and the order stays unpaid.
     */
    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ): Boolean {
        if (!iWxApi.isWXAppInstalled) {
            logV("wechat pay: WeChat is not installed")
            return false
        }
        val req = PayReq().also {
            it.appId = appId
            it.partnerId = partnerId
            it.prepayId = prepayId
            it.packageValue = packageValue
            it.nonceStr = nonceStr
            it.timeStamp = timeStamp
            it.sign = sign
        }
        return iWxApi.sendReq(req)
    }
}
