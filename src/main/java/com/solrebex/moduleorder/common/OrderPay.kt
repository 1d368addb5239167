package com.solrebex.moduleorder.common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.exception.NetException
import com.drake.tooltip.toast
import com.solrebex.libbaseprovider.events.WechatPayEvent
import com.solrebex.libpay.ali.AliPay
import com.solrebex.libpay.wechat.WechatPay
import com.solrebex.moduleorder.model.PayInfo
import com.solrebex.moduleorder.ui.buy_result.failure.BuyFailureActivity
import com.solrebex.moduleorder.ui.buy_result.success.BuySuccessActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Payment types as orders carry them. */
const val PAY_TYPE_WECHAT = "0"
const val PAY_TYPE_ALIPAY = "1"

/** Alipay's resultStatus of a completed payment. */
private const val ALIPAY_SUCCESS = "9000"

/**
 * Pays one unpaid order: asks the server for the order's payment data (`pay/payInfo`), hands it
 * to Alipay or WeChat and opens the result page. Whatever fails leaves the order unpaid and opens
 * the failure page; the order can be paid again from the order list.
 */
class OrderPay(
    private val activity: FragmentActivity,
    private val wechatPay: WechatPay,
    private val aliPay: AliPay
) {
    /** Called after a result page was opened, e.g. to finish the confirm page or reload a list. */
    var onResult: ((paid: Boolean) -> Unit)? = null

    init {
        // WeChat answers through WxPayEntryActivity, which sends the result code as an event.
        activity.receiveEvent<WechatPayEvent> {
            showResult(it.errCode == BaseResp.ErrCode.ERR_OK)
        }
    }

    suspend fun pay(orderId: String, payType: String) = coroutineScope {
        val payInfo = try {
            Post<PayInfo>("pay/payInfo") {
                json("orderId" to orderId, "payType" to payType)
            }.await()
        } catch (e: NetException) {
            toast(e.message ?: "支付失败")
            showResult(false)
            return@coroutineScope
        }
        if (payType == PAY_TYPE_ALIPAY) {
            val status = withContext(Dispatchers.IO) {
                aliPay.pay(activity, payInfo.orderInfo.orEmpty())
            }
            showResult(status == ALIPAY_SUCCESS)
        } else {
            val sent = wechatPay.pay(
                payInfo.appId.orEmpty(), payInfo.partnerId.orEmpty(), payInfo.prepayId.orEmpty(),
                payInfo.packageValue.orEmpty(), payInfo.nonceStr.orEmpty(), payInfo.timeStamp.orEmpty(),
                payInfo.sign.orEmpty()
            )
            // When WeChat took the request its answer arrives as a WechatPayEvent.
            if (!sent) {
                toast(if (wechatPay.isWXAppInstalled()) "微信支付调起失败" else "请先安装微信")
                showResult(false)
            }
        }
    }

    private fun showResult(paid: Boolean) {
        val target = if (paid) BuySuccessActivity::class.java else BuyFailureActivity::class.java
        activity.startActivity(Intent(activity, target))
        onResult?.invoke(paid)
    }
}
