/*
 * Builds its three children in code: a back arrow, the title and the right text, placed in one
 * FrameLayout by gravity. The title starts from android:text in XML and setTitle replaces it. A
 * back tap first asks the block from setBackClickMethod, then falls back to the host activity's
 * onBackPressed.
 */
package com.melvario.libbase.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Title bar: back at the start, the title (android:text) in the centre, an optional text at the end
 * (rightTextView).
 */
class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        // An ARGB value with full alpha. toInt turns the Long literal into the signed Int colour
        // that Android expects.
        setTextColor(0xFF333333.toInt())
        // Keeps the title to one line, so a long title does not make the bar taller.
        maxLines = 1
    }

    /**
     * Visible with empty text until setRightText is called. Only setRightText hides it, and only
     * for an empty string.
     */
    private val rightText: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(0xFF333333.toInt())
    }

    /**
     * Null until setBackClickMethod is called. After that the back tap runs it and skips the
     * default when it returns true.
     */
    private var backClick: (() -> Boolean)? = null

    init {
        // Reads only android:text, which is index 0 in this one-element array. The TypedArray is
        // recycled at once after the read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = a.getText(0)
        a.recycle()
        // 12 dp in pixels. At density 2.625 this is 31.5, and toInt truncates it to 31.
        val pad = (12 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = "<"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(0xFF333333.toInt())
            setPadding(pad, 0, pad, 0)
            gravity = Gravity.CENTER
            // != true covers both no block (null) and a block that returns false, so either case
            // goes on to onBackPressed. Nothing happens when no Activity is found.
            setOnClickListener { if (backClick?.invoke() != true) activity()?.onBackPressed() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        // Centred on the whole bar, so a long title can run under the back arrow or the right
        // text.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        rightText.setPadding(pad, 0, pad, 0)
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    val rightTextView: TextView
        @JvmName("rightTextView") get() = rightText

    fun getRightTextView(): TextView = rightText

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun getTitle(): String = titleView.text.toString()

    fun setRightText(text: String) {
        rightText.text = text
        // An empty string hides the view entirely. Any other string shows it again.
        rightText.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    /**
     * block runs on back; when it returns true the back press is taken as handled.
     */
    fun setBackClickMethod(block: () -> Boolean) {
        backClick = block
    }

    private fun activity(): Activity? {
        var c = context
        // A view's context can be a wrapper around the activity. Unwrap until an Activity or a
        // non-wrapper turns up, and return null in the second case.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }
}
