/*
 * Bottom popup with a date wheel that reports a chosen year and month as a "yyyy-MM" string.
 * setTimeSelectedListener is chained on a new instance. onCreate then configures the wheel and
 * wires cancel and confirm. Confirm reads the wheel's current year and month, invokes the listener
 * and closes the popup; the day wheel's value is not used.
 */
package com.solrebex.modulequestionbank.ui.answer_record

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulequestionbank.R

class AnswerRecordSelectTimeDialog(context: Context) : BottomPopupView(context) {

    private var timeSelectedListener: ((String) -> Unit)? = null

    private val dataWheelLayout: DateWheelLayout by lazy {
        findViewById(R.id.dwl_dialog_answer_record_select_time)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_record_select_time
    }

    override fun onCreate() {
        super.onCreate()

        dataWheelLayout.apply {
            // The wheel is limited to the fixed start and end bounds given here and opens on
            // today's date.
            setRange(DateEntity.target(2021, 1, 1), DateEntity.target(2029, 12, 31), DateEntity.today())
            setResetWhenLinkage(false)
            setIndicatorEnabled(true)
            setIndicatorColor(ContextCompat.getColor(context, R.color.divider))
            setIndicatorSize(DisplayUtil.dp2px(1f))
        }

        findViewById<View>(R.id.tv_cancel).doClick {
            dismiss()
        }

        findViewById<View>(R.id.tv_confirm).doClick {

            // Single-digit months are padded with a zero so the month part always has two digits.
            // For example, month 5 gives "05" and the listener receives the year followed by
            // "-05", while month 11 stays "11".
            val month = if (dataWheelLayout.selectedMonth < 10) "0${dataWheelLayout.selectedMonth}" else "${dataWheelLayout.selectedMonth}"

            timeSelectedListener?.invoke("${dataWheelLayout.selectedYear}-${month}")
            dismiss()
        }
    }

    /**
     * Returns this for chaining. The listener is read only when confirm is tapped; if none is set
     * by then, confirm just closes the popup.
     */
    fun setTimeSelectedListener(l: (String) -> Unit): AnswerRecordSelectTimeDialog {
        timeSelectedListener = l
        return this
    }
}
