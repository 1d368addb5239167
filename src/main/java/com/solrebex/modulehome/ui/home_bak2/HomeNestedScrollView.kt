/*
 * A NestedScrollView subclass whose touch, interception and measuring overrides each forward
 * straight to the base class, so it scrolls and measures exactly as NestedScrollView does.
 */
package com.solrebex.modulehome.ui.home_bak2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * JvmOverloads generates both the (Context) and (Context, AttributeSet) constructors, the second
 * being the one XML inflation calls.
 */
class HomeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return super.onTouchEvent(motionEvent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev);
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
