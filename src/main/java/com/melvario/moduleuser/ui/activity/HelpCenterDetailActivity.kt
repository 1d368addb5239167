/*
 * Shows one help entry's HTML in a web view under a title, both read from the starting intent.
 */
package com.melvario.moduleuser.ui.activity

import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.libbase.widget.HeaderBar
import com.melvario.libbase.widget.LollipopFixedWebView
import com.melvario.moduleuser.R

/**
 * One help entry: its title (extra "typeName") over its HTML content (extra "content").
 */
class HelpCenterDetailActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_help_center_detail

    override fun initView() {
        findViewById<HeaderBar>(R.id.mHbHelpCenterDetail).setTitle(intent.getStringExtra("typeName") ?: "")
    }

    override fun initData() {
        // A null base URL loads the string itself as HTML; a missing extra gives an empty page.
        findViewById<LollipopFixedWebView>(R.id.mWvHelpCenterDetail)
            .loadDataWithBaseURL(null, intent.getStringExtra("content") ?: "", "text/html", "utf-8", null)
    }
}
