/*
 * Shows web content in an AgentWeb view placed in the layout's container, under a header bar whose
 * back action goes back in the web history. The URL from the intent extras goes to the Sonic
 * session and the JS bridge. setupAgentWeb reads mAgentWeb, which is assigned only in initView, so
 * it must be called after initView. The header shows the passed title, or the page's own title
 * when none is passed. Pause, resume and destroy are forwarded to AgentWeb, and the Sonic session
 * is destroyed with the activity.
 */
package com.melvario.moduleweb.ui.activity

import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.melvario.libbase.ext.setHeaderBarTitle
import com.melvario.libbase.ui.activity.BaseDataBindingActivity
import com.melvario.moduleweb.R
import com.melvario.moduleweb.bridge.JsBridge
import com.melvario.moduleweb.client.DownloadListenerImpl
import com.melvario.moduleweb.client.WebViewClientImpl
import com.melvario.moduleweb.databinding.ActivityWebBinding
import com.melvario.moduleweb.sonic.SonicImpl

@Route(path = "/moduleWeb/web")
class WebActivity : BaseDataBindingActivity<ViewModel, ActivityWebBinding>() {
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Read lazily from the launching intent, and null when the extra is absent.
     */
    private val mWebUrl: String? by lazy { intent.getStringExtra("DATA_WEB_URL") }
    private val mWebTitle: String? by lazy { intent.getStringExtra("DATA_WEB_TITLE") }
    /**
     * Created on first use with the page URL, which may be null.
     */
    private val mSonicImpl: SonicImpl by lazy { SonicImpl(mWebUrl, applicationContext) }

    override fun getLayoutId() = R.layout.activity_web

    override fun setupAgentWeb() {
        //与web端交互
        mSonicImpl.onCreateSession()
        // Exposes the bridge to page scripts under the name android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", JsBridge(mAgentWeb.webCreator.webView, mWebUrl))
        mSonicImpl.bindAgentWeb(mAgentWeb)
    }

    override fun initView() {
        setHeaderBarTitle(mBinding.mHeaderBarWeb, mWebTitle ?: "")
        mBinding.mHeaderBarWeb.setBackClickMethod {
            mAgentWeb.back()
        }

        // The -1 sizes mean match parent, so the web view fills the container. go is called with
        // null rather than a URL.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.agentWebContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebViewClient(WebViewClientImpl())
            .setWebChromeClient(createWebChromeClient())
            .createAgentWeb()
            .ready()
            .go(null)
        mAgentWeb.webCreator.webView.setDownloadListener(DownloadListenerImpl())
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, s: String?) {
                super.onReceivedTitle(view, s)

                //处理web中Title为空的情况
                if (mWebTitle.isNullOrEmpty()) {
                    // Example: with no title extra, a page titled Home sets the header to Home,
                    // and a null page title gives an empty header.
                    setHeaderBarTitle(mBinding.mHeaderBarWeb, s ?: "")
                }
            }
        }
    }

    /**
     * This screen has no view model of its own, and the method throws instead of returning one.
     */
    override fun createViewModel(): ViewModel = throw NullPointerException()

    /**
     * Releases the AgentWeb view first and then the Sonic session, both after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
        mSonicImpl.destroy()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }
}
