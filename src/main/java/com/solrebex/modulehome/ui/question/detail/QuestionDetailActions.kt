package com.solrebex.modulehome.ui.question.detail

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/*
 * Bare-name helpers of QuestionDetailActivity.
 */

/** The send button: saves the typed text as a message of the question; blank text is not sent. */
suspend fun CoroutineScope.sendAnswer(activity: QuestionDetailActivity) {
    if (activity.binding.etQuestionDetailContent.text.isNullOrBlank()) {
        toast("请输入内容")
        return
    }
    saveQuestionText(activity)
}

/** Uploads the image file at [path] (file/upload) and returns its URL. */
suspend fun uploadImgContent(path: String): String = uploadImg(path)
