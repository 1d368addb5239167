package com.melvario.moduleweb.bridge

import android.webkit.JavascriptInterface
import com.melvario.libbase.common.AppManager
import com.melvario.libbase.util.SPUtil

/**
 * What the app's H5 pages can call, as window.android: the sign-in token, and closing the page.
 */
class JsBridge {

    @JavascriptInterface
    fun getToken(): String = SPUtil.getToken()

    @JavascriptInterface
    fun closePage() {
        val activity = AppManager.getInstance().currentActivity()
        activity.runOnUiThread { activity.finish() }
    }
}
