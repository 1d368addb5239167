package com.melvario.moduleweb.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.melvario.libbase.common.AppManager
import com.melvario.libbase.util.SPUtil
import java.util.concurrent.FutureTask

/**
 * What the app's H5 pages can call, as window.android: the sign-in token, and closing the page.
 * The token goes only to a page of the same origin as pageUrl, the page the app opened.
 */
class JsBridge(private val webView: WebView, private val pageUrl: String?) {

    @JavascriptInterface
    fun getToken(): String {
        // The web view is asked on its own thread; this call comes on the bridge's.
        val url = FutureTask { webView.url }.also { webView.post(it) }.get()
        return if (pageUrl != null && url != null && origin(url) == origin(pageUrl)) SPUtil.getToken() else ""
    }

    private fun origin(url: String) = Uri.parse(url).let { "${it.scheme}://${it.authority}" }

    @JavascriptInterface
    fun closePage() {
        val activity = AppManager.getInstance().currentActivity()
        activity.runOnUiThread { activity.finish() }
    }
}
