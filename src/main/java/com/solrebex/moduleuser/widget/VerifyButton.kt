/*
 * A text button that, while startCountDown is awaited, disables itself and shows a seconds-left
 * label until count reaches zero, then resets to its enabled start state.
 */
package com.solrebex.moduleuser.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solrebex.moduleuser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VerifyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var count = 120

    init {
        resetButton()
    }

    suspend fun startCountDown() {
        this.isEnabled = false
        this.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
        while (count > 0) {
            this.text = "${count}秒后重新获取"
            // Only the wait and the decrement run on IO; the text update stays on the caller's
            // context, which must be the main thread. Labels run from 120 down to 1.
            withContext(Dispatchers.IO) {
                delay(1000)
                count--
            }
        }
        resetButton()
    }

    private fun resetButton() {
        this.isEnabled = true
        this.setTextColor(ContextCompat.getColor(context, R.color.primary))
        // Restores the start value so that a later countdown runs the full length again.
        count = 120
        this.text = "获取验证码"
    }
}
