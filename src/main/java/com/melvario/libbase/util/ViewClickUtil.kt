/*
 * Shows a view, or hides it with GONE so it leaves the layout.
 */
package com.melvario.libbase.util

import android.view.View

object ViewClickUtil {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
