/*
 * Draws each day cell of the home month calendar as a haibin MonthView. onPreviewHook sizes the
 * selection circle from the cell dimensions, onDrawSelected fills a circle behind the chosen day,
 * onDrawScheme adds a small dot near the cell bottom, and onDrawText writes the day number or "今"
 * for today. The three lazily built paints are shared by every cell, so each draw call sets the
 * color it needs before painting.
 */
package com.solrebex.modulehome.calendar_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulehome.R
import kotlin.math.min

/**
 * @Description: 月
 */
internal class HomeMonthView(context: Context) : MonthView(context) {

    /**
     * Selection circle radius in pixels; it stays 0 until onPreviewHook runs.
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
        // Uses integer math: for cells 110 by 88 px, 88 / 11 = 8, times 3 = 24, plus 2 dp in
        // pixels.
        radius = min(mItemWidth, mItemHeight) / 11 * 3 + DisplayUtil.dp2px(2f)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The center sits a quarter of the cell height below y, plus 10 dp; for example, 88 px
        // cells give y + 22 + 10 dp.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2 / 2 + DisplayUtil.dp2px(10f)).toFloat(),
            radius.toFloat(),
            selectPaint
        )
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // The initial paint color is replaced by each day's scheme color before its 2 dp dot is
        // drawn.
        pointPaint.color = calendar.schemeColor
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            y.toFloat() + (mItemHeight - DisplayUtil.dp2px(10f)),
            DisplayUtil.dp2px(2f).toFloat(),
            pointPaint
        )
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = (x + mItemWidth / 2).toFloat()
        val cy = mTextBaseLine + y + top - DisplayUtil.dp2px(5f)
        val text = if (calendar.isCurrentDay) "今" else calendar.day.toString()

        // Every branch resets the shared paint color, so no earlier cell's color carries over;
        // out-of-range days take the tertiary color even when selected.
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
