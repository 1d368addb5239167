package com.melvario.moduleweb.sonic

import android.content.Context
import com.just.agentweb.AgentWeb

/**
 * The page session of the web screen: created before the web view exists, bound to the AgentWeb
 * once it does (the page then loads), destroyed with the screen. Without a page cache here the
 * bound web view loads the URL itself.
 */
class SonicImpl(private val url: String?, private val context: Context) {

    private var agentWeb: AgentWeb? = null
    private var created = false

    fun onCreateSession() {
        created = true
    }

    fun bindAgentWeb(agentWeb: AgentWeb) {
        this.agentWeb = agentWeb
        if (created && !url.isNullOrEmpty()) agentWeb.urlLoader.loadUrl(url)
    }

    fun destroy() {
        agentWeb = null
        created = false
    }
}
