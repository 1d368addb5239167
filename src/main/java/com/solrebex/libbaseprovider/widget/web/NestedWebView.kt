/*
 * WebView that acts as a child in AndroidX nested scrolling. onTouchEvent splits each vertical
 * drag between the nested parent and the page: the parent may consume part of the drag before the
 * WebView scrolls, and whatever the page does not scroll is offered to the parent afterwards. The
 * NestedScrollingChild3 methods delegate to one NestedScrollingChildHelper. The parent can move
 * this view during a gesture, so the events passed to WebView are shifted by the accumulated
 * offset to keep their coordinates steady.
 */
package com.solrebex.libbaseprovider.widget.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * 支持嵌套滑动的 WebView（可放在 CoordinatorLayout / NestedScrollView 中）
 */
open class NestedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), NestedScrollingChild3 {

    /**
     * Keeps the nested-scroll state: the enabled flag and the parent found by startNestedScroll.
     */
    private val helper = NestedScrollingChildHelper(this)
    /**
     * Reused output arrays: consumed[1] is the dy the parent took in pre-scroll, and offset[1] is
     * how far this view moved in the window.
     */
    private val consumed = IntArray(2)
    private val offset = IntArray(2)
    /**
     * lastY is the previous event y, corrected for this view's own movement; nestedOffsetY is the
     * total movement during the current gesture.
     */
    private var lastY = 0
    private var nestedOffsetY = 0

    init {
        // Goes through the overridden setter into helper, which is initialized above.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A copy is shifted and handed to WebView; the original event stays unchanged, and the
        // copy is recycled below.
        val ev = MotionEvent.obtain(event)
        // Every gesture starts from zero offset.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        // Adds the movement so far, so WebView sees coordinates as if the view had not moved.
        ev.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = event.y.toInt()
        val handled = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive dy means the finger moved up: lastY 500 and y 480 give dy 20.
                var dy = lastY - y
                // The parent gets the first chance: if it takes 15 of 20, dy is 5 for the page.
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    dy -= consumed[1]
                    ev.offsetLocation(0f, -offset[1].toFloat())
                    nestedOffsetY += offset[1]
                }
                // Removes this view's own movement from lastY so the next dy does not count it
                // twice.
                lastY = y - offset[1]
                val oldY = scrollY
                val r = super.onTouchEvent(ev)
                // The page's real scroll is measured from scrollY: with dy 5 and the page already
                // at its end, scrolled is 0 and all 5 goes to the parent as unconsumed.
                val scrolled = scrollY - oldY
                // The parent gets the leftover, which is dy minus what the page scrolled.
                if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset)) {
                    ev.offsetLocation(0f, offset[1].toFloat())
                    nestedOffsetY += offset[1]
                    lastY -= offset[1]
                }
                r
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ends the nested scroll on lift or cancel, before WebView handles the event.
                stopNestedScroll()
                super.onTouchEvent(ev)
            }
            else -> super.onTouchEvent(ev)
        }
        ev.recycle()
        return handled
    }

    /**
     * Every override below delegates to the helper with unchanged arguments.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) { helper.isNestedScrollingEnabled = enabled }
    override fun isNestedScrollingEnabled() = helper.isNestedScrollingEnabled
    override fun startNestedScroll(axes: Int) = helper.startNestedScroll(axes)
    override fun startNestedScroll(axes: Int, type: Int) = helper.startNestedScroll(axes, type)
    override fun stopNestedScroll() = helper.stopNestedScroll()
    override fun stopNestedScroll(type: Int) = helper.stopNestedScroll(type)
    override fun hasNestedScrollingParent() = helper.hasNestedScrollingParent()
    override fun hasNestedScrollingParent(type: Int) = helper.hasNestedScrollingParent(type)
    override fun dispatchNestedScroll(dxC: Int, dyC: Int, dxU: Int, dyU: Int, offsetInWindow: IntArray?) =
        helper.dispatchNestedScroll(dxC, dyC, dxU, dyU, offsetInWindow)
    override fun dispatchNestedScroll(dxC: Int, dyC: Int, dxU: Int, dyU: Int, offsetInWindow: IntArray?, type: Int) =
        helper.dispatchNestedScroll(dxC, dyC, dxU, dyU, offsetInWindow, type)
    override fun dispatchNestedScroll(dxC: Int, dyC: Int, dxU: Int, dyU: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        helper.dispatchNestedScroll(dxC, dyC, dxU, dyU, offsetInWindow, type, consumed)
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
        helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int) =
        helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    override fun dispatchNestedFling(vx: Float, vy: Float, consumed: Boolean) = helper.dispatchNestedFling(vx, vy, consumed)
    override fun dispatchNestedPreFling(vx: Float, vy: Float) = helper.dispatchNestedPreFling(vx, vy)
}
