package com.melvario.libprovider.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * The no-network view: hidden until a request fails; a tap runs the retry block (clickListener, or
 * the one given to setOnRetryListener).
 */
class NoNetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    var clickListener: (() -> Unit)? = null

    init {
        text = "网络不给力，点击重试"
        gravity = Gravity.CENTER
        setTextColor(0xFF999999.toInt())
        setBackgroundColor(0xFFFFFFFF.toInt())
        visibility = GONE
        setOnClickListener { clickListener?.invoke() }
    }

    fun setOnRetryListener(block: () -> Unit) {
        clickListener = block
    }
}
