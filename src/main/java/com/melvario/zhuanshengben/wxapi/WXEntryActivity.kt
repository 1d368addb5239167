/*
 * Handles WeChat callbacks: a successful auth response posts its code on the "ACTION_WX_LOGIN"
 * event bus channel, any other auth result just closes the screen, and other response types go to
 * the parent class.
 */
package com.melvario.zhuanshengben.wxapi

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * @Desprition 微信 第三方登录 结果的接收 界面
 */
class WXEntryActivity  : WXCallbackActivity() , IWXAPIEventHandler{

    /**
     * Compared with resp.type to pick out auth responses.
     */
    private val sendAuthType = 1

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == sendAuthType) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // Only the auth response subtype carries the code, so the cast is needed.
                    val code = (resp as SendAuth.Resp).code
                    LiveEventBus.get<Any>("ACTION_WX_LOGIN").post(code)
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> finish()
                BaseResp.ErrCode.ERR_AUTH_DENIED -> finish()
                else -> finish()
            }
        } else {
            // Non-auth or null responses go to the parent class.
            super.onResp(resp)
        }
    }
}
