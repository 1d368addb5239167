/*
 * View helpers for visibility, click listeners, throttled clicks and finding the FragmentActivity
 * behind a context.
 */
package com.solrebex.libbase.exts

import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.doClick(block: (View) -> Unit) = setOnClickListener(block)

fun doClick(vararg views: View, block: (View) -> Unit) = views.forEach { it.setOnClickListener(block) }

/**
 * Clicks within interval milliseconds of the last handled one are dropped.
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    // Held by this one listener only; calling throttleClick again installs a new listener with its
    // own timer.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Zero means nothing handled yet, so the first click runs. With interval 500, clicks at
        // 1000 and 1300 ms: the second is dropped, and a third at 1500 runs.
        if (last == 0L || now - last >= interval) {
            last = now
            block(it)
        }
    }
}

fun View.doSingleClick(block: (View) -> Unit) = throttleClick(block = block)

/**
 * Unwraps context wrappers down to the FragmentActivity; throws when there is none.
 */
fun Context.findFragmentActivity(): FragmentActivity {
    var context: Context = this
    while (context !is FragmentActivity) {
        // A context that is not a wrapper ends the search with an IllegalStateException.
        context = (context as? ContextWrapper)?.baseContext ?: error("$this is not in a FragmentActivity")
    }
    return context
}
