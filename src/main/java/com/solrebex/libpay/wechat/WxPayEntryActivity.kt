/*
 * Receives WeChat SDK callbacks by passing each launching intent to the injected API with this
 * activity as handler. A pay response becomes a WechatPayEvent sent over the channel, and then the
 * activity finishes. Requests and non-pay responses are ignored and leave the activity open.
 */
package com.solrebex.libpay.wechat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drake.channel.sendEvent
import com.solrebex.libbaseprovider.events.WechatPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WxPayEntryActivity : Hilt_WxPayEntryActivity(), IWXAPIEventHandler {
    @Inject
    lateinit var mWxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see this delivery rather than
        // the one that first created the activity.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        when {
            resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // Only the OK, user-cancel and common-error codes emit an event. Any other pay
                // error code sends nothing but still reaches finish.
                when (resp.errCode) {
                    /**正常支付*/
                    BaseResp.ErrCode.ERR_OK -> {
                        sendEvent(WechatPayEvent(BaseResp.ErrCode.ERR_OK))
                    }
                    /**取消*/
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        sendEvent(WechatPayEvent(BaseResp.ErrCode.ERR_USER_CANCEL))
                    }
                    /**错误*/
                    BaseResp.ErrCode.ERR_COMM -> {
                        sendEvent(WechatPayEvent(BaseResp.ErrCode.ERR_COMM))
                    }
                }
                // Runs for every pay response, whatever its code, so the screen never stays behind
                // after payment.
                finish()
            }
        }
    }
}
