/*
 * Draws a semicircular progress gauge: setProgress stores a percentage and invalidates, then draw
 * strokes a grey half-circle track with a green arc over it sized to that share.
 */
package com.solrebex.modulequestionbank.ui.answer_report

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solrebex.libbase.utils.DisplayUtil

class AnswerReportProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Percentage of the half circle to fill; it stays 0 until setProgress is called.
     */
    private var mProgress = 0f

    // Upper half-circle: background track, then the progress share of it (0..100)
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawArc(mRectF, 180f, 180f, false, mBackPaint)
        // Sweep scales linearly, so progress 50 gives 90°, ending at the top of the arc.
        canvas.drawArc(mRectF, 180f, 180f * mProgress / 100f, false, mProgPaint)
    }

    private val mBackPaint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#F7F7F7")
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            this.isAntiAlias = true
            this.isDither = true
            this.strokeWidth = DisplayUtil.dp2px(10f).toFloat()
        }
    }

    private val mProgPaint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#49D09F")
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            this.isAntiAlias = true
            this.isDither = true
            this.strokeWidth = DisplayUtil.dp2px(10f).toFloat()
        }
    }

    /**
     * Computed once, on first draw, from the view size at that moment. It is inset 10dp so the
     * 10dp rounded stroke stays inside the bounds.
     */
    private val mRectF: RectF by lazy {
        val w = DisplayUtil.dp2px(10f)
        RectF(w.toFloat(), w.toFloat(), (width - w).toFloat(), (height - w).toFloat())
    }

    /**
     * No clamping is applied, so 150 would sweep 270°, past the end of the track.
     */
    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }
}
