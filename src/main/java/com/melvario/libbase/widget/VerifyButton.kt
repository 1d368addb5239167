/*
 * Holds at most one CountDownTimer: starting again cancels the running one. Every way out ends in
 * reset, which clears the timer and restores the text and enabled state. The ways out are the
 * timer finishing, cancelCountDown and leaving the window.
 */
package com.melvario.libbase.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * The "获取验证码" button: startCountDown disables it for 60 s with the seconds left shown;
 * cancelCountDown (or the end) gives it back.
 */
class VerifyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private var timer: CountDownTimer? = null

    init {
        text = IDLE_TEXT
        gravity = Gravity.CENTER
    }

    fun startCountDown() {
        // Cancels any earlier countdown first, so two timers never write the text at once.
        timer?.cancel()
        isEnabled = false
        timer = object : CountDownTimer(SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds. With 59,400 ms left it shows 60, not 59, and the
                // last tick shows 1, not 0.
                text = "${(millisUntilFinished + 999) / 1000}秒后重新发送"
            }

            override fun onFinish() = reset()
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
        reset()
    }

    fun start() = startCountDown()

    fun cancel() = cancelCountDown()

    override fun onDetachedFromWindow() {
        // Stops the timer when the view leaves the window, so its callbacks no longer change a
        // detached view.
        cancelCountDown()
        super.onDetachedFromWindow()
    }

    private fun reset() {
        timer = null
        text = IDLE_TEXT
        isEnabled = true
    }

    companion object {
        private const val SECONDS = 60
        private const val IDLE_TEXT = "获取验证码"
    }
}
