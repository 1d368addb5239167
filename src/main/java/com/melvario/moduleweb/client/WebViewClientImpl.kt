package com.melvario.moduleweb.client

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * http(s) and file pages load in the web view; other schemes (tel:, mailto:, app links) go to the
 * app that handles them, and are dropped when none does.
 */
class WebViewClientImpl : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme in listOf("http", "https", "file", "about", "data")) return false
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(view.context.packageManager) != null) view.context.startActivity(intent)
        return true
    }
}
