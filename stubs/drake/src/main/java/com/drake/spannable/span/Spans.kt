// Stand-in for drake Spannable (not served here): only the members this project calls.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/** A text colour given as an int, a colour resource or a "#RRGGBB" string. */
class ColorSpan(color: Int) : ForegroundColorSpan(color) {
    constructor(context: Context, colorRes: Int) : this(ContextCompat.getColor(context, colorRes))
    constructor(color: String) : this(Color.parseColor(color))
}

/** An image drawn centred on the text line instead of on its baseline. */
class CenterImageSpan(private val drawable: Drawable) : ReplacementSpan() {
    constructor(context: Context, drawableRes: Int) : this(ContextCompat.getDrawable(context, drawableRes)!!)

    init {
        if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val textHeight = font.descent - font.ascent
            val half = (bounds.height() - textHeight).coerceAtLeast(0) / 2
            fm.ascent = font.ascent - half
            fm.descent = font.descent + half
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val font = paint.fontMetricsInt
        val centerY = y + (font.descent + font.ascent) / 2
        canvas.save()
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
