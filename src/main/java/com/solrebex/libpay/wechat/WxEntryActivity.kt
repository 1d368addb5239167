/*
 * Receives the results that WeChat delivers back to the app. onCreate and onNewIntent hand the
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp on this activity. A login
 * response with a non-null code is forwarded to WXShare.cb, which resumes a pending wxLogin, and
 * the activity finishes after every response.
 */
package com.solrebex.libpay.wechat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//实现IWXAPIEventHandler接口
@SuppressLint("ExportedActivity")
@AndroidEntryPoint
class WxEntryActivity : Hilt_WxEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var mWxApi: IWXAPI

    //接收微信请求
    override fun onReq(req: BaseReq) {}

    //获取请求微信的响应结果
    override fun onResp(resp: BaseResp?) {
        when (resp?.type) {
            // 1: 登录授权的响应
            1 -> {
                //微信登录的回调
                //微信登录的code 只有在login成功的回调中才有
                val code = (resp as SendAuth.Resp).code
                // A null code skips the callback, so a suspended wxLogin stays suspended.
                if (code != null) {
                    WXShare.cb?.invoke(code)
                }
            }
        }
        // Runs for every response type, so this activity never stays on screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent consistent with the one just handled.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }
}
