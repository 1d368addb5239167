/*
 * Receives the WeChat SDK's reply to a pay request and relays the outcome over LiveEventBus on the
 * key "ACTION_WX_PAY": true for success, false for a cancel or a general error. Both onCreate and
 * onNewIntent hand the intent to handleIntent, which calls back into onReq or onResp on this
 * activity.
 */
package com.solrebex.libprovider.tripartite.wx

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Built lazily from the application context on the first handleIntent call.
     */
    private val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            applicationContext,
            "YOUR_WX_APP_ID"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return this newest one rather
        // than the launching intent.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) return
        // Only pay responses are relayed; any other response type posts nothing and leaves the
        // activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK, ERR_USER_CANCEL and ERR_COMM post and finish; any other error code
            // posts nothing and does not finish.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    LiveEventBus.get<Any>("ACTION_WX_PAY").post(true)
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    LiveEventBus.get<Any>("ACTION_WX_PAY").post(false)
                    finish()
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    LiveEventBus.get<Any>("ACTION_WX_PAY").post(false)
                    finish()
                }
                else -> {
                }
            }
        }
    }
}
