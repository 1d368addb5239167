/*
 * Supports AI analysis of questions. One helper binds a click that opens AiQaBottomDialog and
 * feeds it the result of the view model's request; the other builds the text sent to the AI.
 */
package com.solrebex.libanswer.ui.question_fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbase.exts.doSingleClick

/** AI 按钮点击辅助：打开底部弹窗并回填 Markdown */
fun View.bindAiQaClick(
    fragment: Fragment,
    viewModel: QuestionViewModel,
    position: Int,
    subPosition: Int
) {
    doSingleClick {
        val activity = fragment.activity ?: return@doSingleClick
        // Taps are ignored while a request is running or the fragment is detached; dismissing the
        // dialog cancels the request through its callback.
        if (!fragment.isAdded || viewModel.isAiAnalysisRequesting()) return@doSingleClick
        val dialog = AiQaBottomDialog(activity) { viewModel.cancelAiAnalysis() }
        XPopup.Builder(activity)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
        viewModel.requestAiAnalysis(
            position = position,
            subPosition = subPosition,
            onSuccess = { dialog.setMarkdown(if (it.isBlank()) "暂无内容" else it) },
            onError = { dialog.showError(it) }
        )
    }
}

private val optionLetters = ('A'..'Z').map { it.toString() }

/** 将文章原文、题干与选项按行拼接为发给 AI 的内容 */
fun composeAiContent(article: String?, question: QuestionItem): String {
    val parts = mutableListOf<String>()
    if (!article.isNullOrBlank()) parts.add(article)
    if (question.content.isNotBlank()) parts.add(question.content)
    // Options are listed only for these dictId values. For example, options x, blank and y give
    // "A. x" and "C. y": the blank one is skipped but still uses up its letter.
    if (question.dictId in arrayOf("0", "1", "4")) {
        question.options.forEachIndexed { index, opt ->
            if (opt.isNotBlank()) {
                // Beyond 26 options, the 1-based index stands in for a letter.
                val letter = optionLetters.getOrElse(index) { "${index + 1}" }
                parts.add("$letter. $opt")
            }
        }
    }
    return parts.joinToString("\n")
}
