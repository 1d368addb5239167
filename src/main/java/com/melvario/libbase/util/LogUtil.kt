/*
 * Writes debug and error logs under one tag. A null message is logged as the text null.
 */
package com.melvario.libbase.util

import android.util.Log

object LogUtil {
    private const val TAG = "melvario"

    fun log(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    fun error(msg: String?) = e(msg)
}
