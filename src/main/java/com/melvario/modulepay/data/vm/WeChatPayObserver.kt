/*
 * Observes pay-info LiveData. For each emitted model, it copies the nested result's payment fields
 * into a WeChat PayReq and sends that request.
 */
package com.melvario.modulepay.data.vm

import androidx.lifecycle.Observer

import com.melvario.modulepay.data.model.PayModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

internal class WeChatPayObserver(private val wxApi: IWXAPI) :
	Observer<PayModel> {

	override fun onChanged(model: PayModel) {
		// When result is null, every field is null, but the request is still sent.
		val req = PayReq().apply {
			appId = model.result?.appid // 返回给第三方的appid
			nonceStr = model.result?.noncestr // 随机串
			packageValue = model.result?.`package`
			partnerId = model.result?.partnerid

			prepayId = model.result?.prepayid
			sign = model.result?.sign // 签名
			timeStamp = model.result?.timestamp // 返回给第三方的时间戳
		}
		wxApi.sendReq(req)
	}
}
