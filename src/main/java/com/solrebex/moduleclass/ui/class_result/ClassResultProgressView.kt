/*
 * Draws a semicircular progress gauge. A light 10dp track covers the whole upper half of the view,
 * and a green arc of the same width covers a share of it set by progress on a 0–100 scale.
 * setProgress limits values above 100 to 100, stores the value and redraws.
 */
package com.solrebex.moduleclass.ui.class_result

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solrebex.libbase.utils.DisplayUtil

class ClassResultProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var mProgress = 0f

    private val mBackPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#F7F7F7")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            strokeWidth = DisplayUtil.dp2px(10f).toFloat()  //画笔进度条宽度
        }
    }

    private val mProgPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#49D09F")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            strokeWidth = DisplayUtil.dp2px(10f).toFloat()  //画笔进度条宽度
        }
    }

    /**
     * The rectangle is built once, from the width and height at first draw, and inset by 10dp. The
     * stroke is centred on this path, so its 5dp outer half stays inside the view.
     */
    private val mRectF: RectF by lazy {
        val padding = DisplayUtil.dp2px(10f)
        RectF(
            (0 + padding).toFloat(),
            (0 + padding).toFloat(),
            (width - padding).toFloat(), (height - padding).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // A start of 180° is the left edge, and a sweep of 180° runs clockwise over the top to the
        // right edge.
        canvas.drawArc(mRectF, 180f, 180f, false, mBackPaint)
        // The sweep scales with progress, so 50 gives 180 × 50 / 100 = 90°, which ends at the top
        // centre.
        canvas.drawArc(mRectF, 180f, 180f * mProgress / 100, false, mProgPaint)
    }

    fun setProgress(progress: Float){
        mProgress = if (progress >= 100f){
            100f
        }else{
            progress
        }
        invalidate()
    }

}
