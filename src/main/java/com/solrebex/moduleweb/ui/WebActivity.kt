/*
 * Shows web content in a Hilt activity, taking an optional title and either a URL or raw HTML from
 * the intent extras. The chrome client feeds the page title and load progress into the header and
 * progress bar, and logs console output. Both the header back control and system back step through
 * the web history before leaving. The activity's pause, resume and destroy events are forwarded to
 * the web view.
 */
package com.solrebex.moduleweb.ui

import androidx.activity.viewModels
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.moduleweb.R
import com.solrebex.moduleweb.databinding.ActivityWebBinding
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity :
    Hilt_WebActivity<ActivityWebBinding, WebViewModel>(R.layout.activity_web) {

    override val viewModel: WebViewModel by viewModels()

    private val pageTitle: String? by lazy { intent.getStringExtra("title") }
    private val url: String? by lazy { intent.getStringExtra("url") }
    private val data: String? by lazy { intent.getStringExtra("data") }

    override fun initData() {
        if (!pageTitle.isNullOrEmpty()) {
            viewDataBinding.hbWeb.setTitleText(pageTitle!!)
        }
        // A non-empty url wins over data; raw data is loaded as UTF-8 HTML with no base URL.
        if (!url.isNullOrEmpty()) {
            viewDataBinding.wvWeb.loadUrl(url!!)
        } else if (!data.isNullOrEmpty()) {
            viewDataBinding.wvWeb.loadDataWithBaseURL(null, data!!, "text/html", "utf-8", null)
        }
    }

    override fun initView() {
        initWebView()
        viewDataBinding.hbWeb.setBackClickMethod {
            // Returns true when the press was used to step back through the page history, and
            // false when there is nothing to go back to.
            return@setBackClickMethod if (viewDataBinding.wvWeb.canGoBack()) {
                viewDataBinding.wvWeb.goBack()
                true
            } else {
                false
            }
        }
        viewDataBinding.tvClose.throttleClick { finish() }
    }

    private fun initWebView() {
        viewDataBinding.wvWeb.apply {
            settings.apply {
                setSupportZoom(false)
                displayZoomControls = false
                builtInZoomControls = false
                // Enables scripts, DOM storage and database storage for loaded pages.
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
            }
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // An explicit title from the intent takes precedence over the page title
                    if (!pageTitle.isNullOrEmpty()) return
                    title?.let { viewDataBinding.hbWeb.setTitleText(it) }
                }

                override fun onProgressChanged(view: WebView?, progress: Int) {
                    setWebViewProgress(progress)
                }

                // Logs the source, level, line and text of each console message at verbose level,
                // then returns the base result.
                override fun onConsoleMessage(msg: ConsoleMessage): Boolean {
                    val sourceId = msg.sourceId()
                    val level = msg.messageLevel()
                    val line = msg.lineNumber()
                    val message = msg.message()
                    logV(
                        """
                    sourceId->$sourceId
                    level->$level
                    line->$line
                    message->$message
                    """.trimIndent()
                    )
                    return super.onConsoleMessage(msg)
                }

            }

        }
    }

    private fun setWebViewProgress(progress: Int) {
        // For example, 40 shows the bar at 40, while 100 hides it and resets it to 0 so the next
        // load starts from an empty bar.
        if (progress < 100) {
            viewDataBinding.pbWeb.visible()
            viewDataBinding.pbWeb.progress = progress
        } else {
            viewDataBinding.pbWeb.gone()
            viewDataBinding.pbWeb.progress = 0
        }
    }

    override fun onBackPressed() {
        // System back also walks the page history first and only leaves the activity when the web
        // view cannot go back.
        if (viewDataBinding.wvWeb.canGoBack()) {
            viewDataBinding.wvWeb.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause so the web view can suspend its own work while the activity is in the
        // background.
        viewDataBinding.wvWeb.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.wvWeb.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading is stopped before destroy so no page work continues on a destroyed web view.
        viewDataBinding.wvWeb.stopLoading()
        viewDataBinding.wvWeb.destroy()
    }

    override val delayContentView: Boolean get() {
        return false
    }

    override fun startObserve() {

    }
}
