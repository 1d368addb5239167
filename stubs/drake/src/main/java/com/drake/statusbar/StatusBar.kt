// Stand-in for drake StatusBar (not served here): only the members this project calls.
package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Lets the content draw under a transparent (or [color]) status bar; [darkMode] sets dark icons. */
@JvmOverloads
fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = color
    if (darkMode != null) darkMode(darkMode)
}

/** Dark status-bar icons and text when [darkMode] is true (for light backgrounds). */
@JvmOverloads
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkMode
}

fun Activity.statusBarColor(color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun Activity.statusBarColorRes(colorRes: Int) = statusBarColor(ContextCompat.getColor(this, colorRes))

/** The two-argument form that some callers use. */
@JvmName("darkModeOf")
fun darkMode(activity: Activity, darkMode: Boolean) = activity.darkMode(darkMode)

@JvmName("statusBarColorOf")
fun statusBarColor(activity: Activity, color: Int) = activity.statusBarColor(color)

fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Adds the status-bar height to the top padding (and height, when fixed), once. */
fun View.statusPadding(remove: Boolean = false) {
    val added = getTag(R_TAG) == true
    if (added != remove) return
    val h = context.getStatusBarHeight() * if (remove) -1 else 1
    setPadding(paddingLeft, paddingTop + h, paddingRight, paddingBottom)
    layoutParams?.let { lp -> if (lp.height > 0) lp.height += h }
    setTag(R_TAG, !remove)
}

private const val R_TAG = 0x7e0d0001
