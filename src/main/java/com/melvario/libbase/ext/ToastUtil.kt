/*
 * Shows short toasts and starts activities by class. showToast forwards to show, and both start
 * methods build an explicit Intent for the given class.
 */
package com.melvario.libbase.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

object ToastUtil {

    fun show(context: Context, msg: String?) {
        // A null or empty message shows nothing. The toast is built on the application context,
        // not on the caller's.
        if (!msg.isNullOrEmpty()) Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, msg: String?) = show(context, msg)

    fun startActivity(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls).apply {
            // Android refuses an activity start from a context that is not an Activity unless
            // FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Opens cls and closes the calling activity (splash and guide hand-offs).
     */
    fun launchActivity(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
        // finish runs after the start, so the calling screen leaves the back stack and back does
        // not return to it.
        activity.finish()
    }
}
