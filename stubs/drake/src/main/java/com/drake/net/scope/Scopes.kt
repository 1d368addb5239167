// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.scope

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.NetConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A coroutine scope cancelled at [lifeEvent] of [lifecycleOwner]; errors are logged. */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) cancel()
            else lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event != lifeEvent) return
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            })
        }
    }

    internal fun go(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        launch(block = block).invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun start() {}

    protected open fun handleError(e: Throwable) {
        Log.e(NetConfig.TAG, "scope failed", e)
    }

    protected open fun finally(e: Throwable?) {}

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }
}

/** Like [AndroidScope], but a failure is shown to the user. */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun handleError(e: Throwable) {
        NetConfig.onError(e)
    }
}

/** Shows a loading dialog while the block runs; dismissing the dialog cancels the scope. */
class DialogCoroutineScope(
    private val activity: FragmentActivity,
    private var dialog: Dialog? = null,
    private val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun start() {
        val d = dialog ?: NetConfig.dialogFactory.onCreate(activity).also { dialog = it }
        d.setOnDismissListener { cancel() }
        d.setCancelable(cancelable)
        if (!activity.isFinishing) d.show()
    }

    override fun finally(e: Throwable?) {
        dialog?.let { d -> activity.runOnUiThread { if (d.isShowing) d.dismiss() } }
    }
}

/** Runs a [PageRefreshLayout] load; a failure ends the refresh or load-more and is shown. */
class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(page.context as? LifecycleOwner, Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun handleError(e: Throwable) {
        super.handleError(e)
        // Here a failure always goes to the toast and then finishes the page as failed. Net's page
        // scope differs when the page has not loaded yet and its state layout is enabled: it shows
        // the page's error state instead.
        page.finish(false)
    }

    override fun finally(e: Throwable?) {
        if (e == null) page.post { if (page.isRefreshing || page.isLoading) page.finish(true) }
    }
}
