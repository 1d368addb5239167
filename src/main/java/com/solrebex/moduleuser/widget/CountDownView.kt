/*
 * Shows a shadowed "get verification code" button that, once started, disables itself and counts
 * down the seconds left on its label, then restores its label and enabled style when the interval
 * finishes. Every enable change goes through setCountDownViewEnabled, which sets isEnabled,
 * applies the matching colours and weight, and ignores requests while the interval is not idle. An
 * optional callback can veto enabling, and the interval is cancelled when the view leaves the
 * window.
 */
package com.solrebex.moduleuser.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.net.time.Interval
import com.drake.net.time.IntervalStatus
import com.lihang.ShadowLayout
import com.solrebex.moduleuser.R
import java.util.concurrent.TimeUnit

class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShadowLayout(context, attrs) {

    // Counts down from 120 to 0, one tick per second
    private val interval: Interval by lazy {
        Interval(0, 1, TimeUnit.SECONDS, 120)
            .subscribe { _, index ->
                innerTextView.text = "${index}秒后重新发送"
            }
            .finish { _, _ ->
                innerTextView.text = "获取验证码"
                setCountDownViewEnabled(true)
            }
    }
    private var enableChangeCallback: (() -> Boolean)? = null

    private val innerTextView: TextView by lazy {
        TextView(context).apply {
            text = "获取验证码"
            setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            textSize = 11f
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    init {
        // Views start enabled, so this false request passes the first check and applies the grey
        // style; the call also creates innerTextView and the interval before addView.
        setCountDownViewEnabled(false)
        addView(innerTextView)
    }

    fun setCountDownViewEnabled(enabled: Boolean) {
        if (enabled == isEnabled) return
        // While a countdown runs, every request is dropped, so outside code cannot re-enable the
        // button mid-count.
        if (interval.state != IntervalStatus.STATE_IDLE) return
        val mIsEnable = if (enableChangeCallback != null) {
            // The callback is only consulted when enabling: for example, enabled=true with a
            // callback returning false leaves the view disabled and grey.
            enabled && enableChangeCallback!!.invoke()
        } else {
            enabled
        }
        isEnabled = mIsEnable
        if (isEnabled) {
            setLayoutBackground(ContextCompat.getColor(context, R.color.primary))
            innerTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            innerTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            setLayoutBackground(Color.parseColor("#EFEFF4"))
            innerTextView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            innerTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    fun startCountDown() {
        // Must come before start, because once the interval leaves idle, setCountDownViewEnabled
        // ignores calls.
        setCountDownViewEnabled(false)
        interval.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        interval.cancel()
    }

    fun setEnableChangeCallback(cb: () -> Boolean) {
        enableChangeCallback = cb
    }
}
