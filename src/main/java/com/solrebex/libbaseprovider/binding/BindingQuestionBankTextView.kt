/*
 * Sets a text view to a question count followed by the 题 suffix.
 */
package com.solrebex.libbaseprovider.binding

import android.widget.TextView

/**
 * 答题报告题数（由 ActivityAnswerReportBindingImpl 调用）：空值显示 0
 */
fun bindingAnswerReportQuestionCount(textView: TextView, count: String?) {
    textView.text = "${if (count.isNullOrEmpty()) "0" else count}题"
}
