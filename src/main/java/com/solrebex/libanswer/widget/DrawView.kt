/*
 * Keeps the drawing as a list of steps. Each finished stroke is a Stroke holding its Path, and
 * clear adds a Clear marker instead of deleting anything, because onDraw paints only the strokes
 * after the last Clear. Undo moves the last step to undone and redo moves it back. The stroke
 * under the finger lives in current and is painted on top until ACTION_UP commits it.
 */
package com.solrebex.libanswer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The exam screens' draft pad: a finger draws strokes; undo takes the last stroke back, redo puts
 * it back again until a new stroke is drawn, clear wipes the pad (and can itself be undone).
 */
class DrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // This is 4 dp in pixels, for example 12 px on a density-3 screen.
        strokeWidth = 4f * resources.displayMetrics.density
    }

    /** What is on the pad: strokes, or a clear that hides every stroke before it. */
    private sealed class Step {
        class Stroke(val path: Path) : Step()
        object Clear : Step()
    }

    private val steps = ArrayList<Step>()
    private val undone = ArrayList<Step>()
    private var current: Path? = null

    fun canUndo(): Boolean = steps.isNotEmpty()

    fun canRedo(): Boolean = undone.isNotEmpty()

    fun undo() {
        if (steps.isEmpty()) return
        undone.add(steps.removeAt(steps.size - 1))
        invalidate()
    }

    fun redo() {
        if (undone.isEmpty()) return
        steps.add(undone.removeAt(undone.size - 1))
        invalidate()
    }

    fun clear() {
        // An empty pad, or a clear already on top, adds no step. For [A, B], clear gives [A, B,
        // Clear]; undo then removes Clear and both strokes show again.
        if (steps.isEmpty() || steps.last() is Step.Clear) return
        steps.add(Step.Clear)
        undone.clear()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Path().apply { moveTo(event.x, event.y) }
                // Keeps a scrolling parent such as a pager from taking the drag as a swipe.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                current?.let {
                    it.lineTo(event.x, event.y)
                    // Only ACTION_UP commits the stroke, and ACTION_CANCEL drops it.
                    steps.add(Step.Stroke(it))
                    undone.clear()
                }
                current = null
            }
            MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // indexOfLast gives -1 when there is no Clear, so from is 0 and every stroke draws; for
        // [A, Clear, B], from is 2 and only B draws.
        val from = steps.indexOfLast { it is Step.Clear } + 1
        for (i in from until steps.size) (steps[i] as? Step.Stroke)?.let { canvas.drawPath(it.path, paint) }
        current?.let { canvas.drawPath(it, paint) }
    }
}
