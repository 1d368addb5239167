/*
 * Screen size and dp or sp to pixel conversion, read from the system display metrics on every call
 * and truncated to whole pixels.
 */
package com.solrebex.libbase.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Reads the system display metrics, so it needs no Context.
 */
object DisplayUtil {
    private val metrics get() = Resources.getSystem().displayMetrics

    val screenWidth: Int
        /**
         * Renamed for Java so this getter does not clash with getScreenWidth below.
         */
        @JvmName("screenWidthValue")
        get() = metrics.widthPixels

    fun getScreenWidth(): Int = screenWidth

    fun getScreenHeight(): Int = metrics.heightPixels

    fun dp2px(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()

    fun sp2px(sp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).toInt()
}
