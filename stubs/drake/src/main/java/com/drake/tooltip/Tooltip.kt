// Stand-in for drake Tooltip (not served here): only the members this project calls.
package com.drake.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

@SuppressLint("PrivateApi")
private fun appContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

private var lastToast: Toast? = null

private fun show(msg: CharSequence?, duration: Int) {
    if (msg.isNullOrBlank()) return
    val run = Runnable {
        lastToast?.cancel()
        lastToast = Toast.makeText(appContext(), msg, duration).apply { show() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) run.run() else Handler(Looper.getMainLooper()).post(run)
}

/** A short toast, from any thread; replaces the one still showing. */
@JvmOverloads
fun toast(msg: CharSequence?, tag: Any? = null) = show(msg, Toast.LENGTH_SHORT)

@JvmOverloads
fun longToast(msg: CharSequence?, tag: Any? = null) = show(msg, Toast.LENGTH_LONG)

/** The same toast, called on its text. */
@JvmName("toastText")
fun CharSequence?.toast(tag: Any? = null) = show(this, Toast.LENGTH_SHORT)
