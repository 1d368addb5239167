/*
 * Runs an Alipay payment: it logs the order, calls payV2 with the loading view shown, and returns
 * only the resultStatus code, or null if that code is missing.
 */
package com.solrebex.libpay.ali

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.solrebex.libbase.exts.logV
import javax.inject.Inject

class AliPay @Inject constructor() {
    suspend fun pay(act: Activity, orderInfo: String): String? {
        logV(orderInfo)
        val alipay = PayTask(act)
        // 调用支付接口，获取支付结果
        val result: Map<String, String> = alipay.payV2(orderInfo, true)
        logV(result)
        return result["resultStatus"]
    }
}
