package com.solrebex.libprovider.tripartite.wx

import com.solrebex.libbase.ext.getAppContext
import com.solrebex.libprovider.BuildConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat SDK handle of the provider module: registration and the login (auth) request. The
 * answer comes back through the WeChat entry activity.
 */
object WXManager {

    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(getAppContext(), BuildConfig.WX_APP_ID, true) }

    fun isWXAppInstalled(): Boolean = api.isWXAppInstalled

    fun registerApp(appId: String): Boolean = api.registerApp(appId)

    fun wxLogin(scope: String): Boolean = api.sendReq(SendAuth.Req().apply {
        this.scope = scope
        state = "login"
    })
}
