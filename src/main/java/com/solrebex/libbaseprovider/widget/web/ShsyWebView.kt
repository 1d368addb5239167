/*
 * A nested web view that follows a lifecycle: once bindLifecycle registers it, resume and pause
 * events are forwarded to the view's own onResume and onPause, and the destroy event tears it
 * down.
 */
package com.solrebex.libbaseprovider.widget.web

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class ShsyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedWebView(context, attrs), DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.apply {
            // The page is swapped for a blank one and the view is detached before its state is
            // cleared; destroy() runs last because the view can't be used after it.
            loadUrl("about:blank")
            (parent as ViewGroup).removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearCache(true)
            removeAllViewsInLayout()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    /**
     * None of the lifecycle overrides run until this is called.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
