/*
 * A bottom popup for editing an answer. The caller seeds the text and registers the listener
 * before showing it, onCreate fills the field, and OK passes the edited text to the listener and
 * closes the popup.
 */
package com.solrebex.libanswer.ui.input_answer_dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libanswer.R
import com.solrebex.libbase.exts.doClick

/**
 * 输入答案弹窗
 */
class InputAnswerDialog(context: Context) : BottomPopupView(context) {

    private var okListener: ((String) -> Unit)? = null

    private var inputAnswerText: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_input_answer

    override fun onCreate() {
        super.onCreate()
        findViewById<EditText>(R.id.et_answer).setText(inputAnswerText)
        findViewById<View>(R.id.bt_ok).doClick {
            val editText = findViewById<EditText>(R.id.et_answer).text.toString()
            okListener?.invoke(editText)
            dismiss()
        }
    }


    /**
     * This is only read in onCreate, so calling it after the popup's views exist leaves the field
     * unchanged.
     */
    fun setInputAnswer(str: String) {
        this.inputAnswerText = str
    }

    fun setOkListener(l: (String) -> Unit) {
        this.okListener = l
    }

}
