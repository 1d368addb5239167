/*
 * Receives WeChat's callbacks for this app. Each intent it gets, whether at creation or later,
 * goes to the API with this activity as the handler. The activity finishes once a send-message
 * response arrives.
 */
package com.solrebex.libshare.wx

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WxEntryActivity : Hilt_WxEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var mWxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest delivery before handling it.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    // 微信请求的回调
    override fun onReq(p0: BaseReq?) {}

    /**
     * Null responses and any other response type leave the activity open.
     */
    override fun onResp(baseResp: BaseResp?) {
        baseResp?.let {
            if (it.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish()
            }
        }
    }
}
