/*
 * A frame layout that builds its two children in code: a back arrow pinned to the start and a
 * title centred across the whole bar, not in the space after the arrow. The title comes from
 * android:text at inflation and can be changed later with setTitleText. A click on the arrow calls
 * the block from setBackClickMethod first, and the hosting activity is finished only when there is
 * no block or it does not return true.
 */
package com.solrebex.libbase.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A title bar: a back button at the start and a centred title (android:text in the layout).
 * Back finishes the activity unless the block set by setBackClickMethod returns true.
 */
class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(0xFF333333.toInt())
        maxLines = 1
    }
    private var backClick: (() -> Boolean)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = a.getText(0)
        a.recycle()
        // 12 dp turned into pixels: at density 3 this is 36.
        val pad = (12 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = "<"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(0xFF333333.toInt())
            setPadding(pad, 0, pad, 0)
            gravity = Gravity.CENTER
            setOnClickListener { if (backClick?.invoke() != true) activity()?.finish() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitleText(title: String) {
        titleView.text = title
    }

    fun getTitleText(): String = titleView.text.toString()

    fun setBackClickMethod(block: () -> Boolean) {
        backClick = block
    }

    private fun activity(): Activity? {
        var c = context
        // Unwraps context wrappers until an Activity; a plain context gives null, and the back
        // click then does nothing.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }
}
