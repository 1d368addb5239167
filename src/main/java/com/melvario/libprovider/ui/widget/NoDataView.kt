/*
 * A TextView that sets its own text, centring, grey colour and vertical padding when built, so
 * layouts need no attributes for it.
 */
package com.melvario.libprovider.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * The empty-list view: a centred "暂无数据".
 */
class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        // Set after the superclass has applied the XML attributes, so any android:text in the
        // layout is replaced.
        text = "暂无数据"
        gravity = Gravity.CENTER
        setTextColor(0xFF999999.toInt())
        val pad = (40 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
    }
}
