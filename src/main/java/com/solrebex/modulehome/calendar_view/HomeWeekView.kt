/*
 * Draws each day cell of the home week strip as a haibin WeekView, using the same radius, paints
 * and color rules as the month view. Because a week view is a single row, positions use only x and
 * the cell height, with no row offset. onPreviewHook must run before selection is drawn, since the
 * radius starts at 0. The shared paints are recolored on every draw call.
 */
package com.solrebex.modulehome.calendar_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulehome.R
import kotlin.math.min

/**
 * @Description: 周
 */
internal class HomeWeekView(context: Context) : WeekView(context) {

    /**
     * Selection circle radius in pixels, set by onPreviewHook.
     */
    private var radius = 0
    private val textPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.text_primary)
            isFakeBoldText = true
            textSize = DisplayUtil.sp2px(14f).toFloat()
        }
    }
    private val selectPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.primary)
            style = Paint.Style.FILL
            strokeWidth = DisplayUtil.dp2px(1f).toFloat()
        }
    }
    private val pointPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = Color.parseColor("#FF7979")
        }
    }

    override fun onPreviewHook() {
        // Uses integer math: for 88 px cells, 88 / 11 = 8, times 3 = 24, plus 2 dp in pixels.
        radius = min(mItemWidth, mItemHeight) / 11 * 3 + DisplayUtil.dp2px(2f)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // The center is a quarter of the cell height plus 3.5 dp from the top; for example, 88 px
        // cells give 22 + 3.5 dp.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (mItemHeight / 2 / 2 + DisplayUtil.dp2px(3.5f)).toFloat(),
            radius.toFloat(),
            selectPaint
        )
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        pointPaint.color = calendar.schemeColor
        // The dot sits 16 dp above the cell bottom and is drawn in the day's scheme color.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (mItemHeight - DisplayUtil.dp2px(16f)).toFloat(),
            DisplayUtil.dp2px(2f).toFloat(),
            pointPaint
        )
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = (x + mItemWidth / 2).toFloat()
        // The baseline is lifted 12.5 dp; unlike the month view, no row y is added.
        val cy = mTextBaseLine + top - DisplayUtil.dp2px(12.5f)
        val text = if (calendar.isCurrentDay) "今" else calendar.day.toString()

        // Each branch resets the shared paint color; out-of-range days stay tertiary even when
        // selected.
        if (isInRange(calendar)){
            if (isSelected) {
                textPaint.color = ContextCompat.getColor(context, R.color.white)
            } else {
                textPaint.color = ContextCompat.getColor(context, R.color.text_primary)
            }
        } else {
            textPaint.color = ContextCompat.getColor(context, R.color.text_tertiary)
        }

        canvas.drawText(text, cx, cy, textPaint)
    }
}
