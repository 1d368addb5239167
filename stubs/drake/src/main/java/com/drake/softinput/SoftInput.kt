// Stand-in for drake SoftInput (not served here): only the members this project calls.
package com.drake.softinput

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Whether the soft keyboard shows over this activity. */
fun Activity.hasSoftInput(): Boolean =
    ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/**
 * Keeps [float] above the soft keyboard: [transition] moves up by the keyboard height, or with
 * [setPadding] the content gets that bottom padding. [onChanged] runs on each change.
 */
@JvmOverloads
fun Activity.setWindowSoftInput(
    float: View? = null,
    transition: View? = float,
    editText: View? = null,
    margin: Int = 0,
    setPadding: Boolean = false,
    onChanged: (() -> Unit)? = null
) {
    val content = findViewById<ViewGroup>(android.R.id.content)
    val basePadding = content.paddingBottom
    var last = -1
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val offset = if (ime > 0) (ime - nav + margin).coerceAtLeast(0) else 0
        if (offset != last) {
            last = offset
            if (setPadding) content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, basePadding + offset)
            else transition?.translationY = -offset.toFloat()
            onChanged?.invoke()
        }
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
