/*
 * Posts the typed text as a question reply with an empty contentUrl. After the post completes, it
 * adds a bubble for that text to the list, clears the input and scrolls to the new last item.
 */
package com.solrebex.modulehome.ui.question.detail

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.net.Post
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.modulehome.model.ClockQuestionMessageMine
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveQuestionText(activity: QuestionDetailActivity) {
    Post<String>("question/save") {
        json(
            "questionId" to activity.questionId,
            "content" to activity.binding.etQuestionDetailContent.text.toString(),
            "contentUrl" to "",
            "teacherId" to activity.teacherId,
            "teacherName" to activity.teacherName,
            "teacherImg" to activity.teacherImg,
            "subject" to ""
        )
    }.await()
    // The bubble is built while the input still holds the text. Clearing the input first would
    // give the bubble an empty message.
    val model = ClockQuestionMessageMine(
        "",
        "",
        activity.mineHeadUrl,
        activity.binding.etQuestionDetailContent.text.toString(),
        "",
        DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    )
    activity.binding.recyclerView.addModels(listOf(model))
    // This runs only after a successful await, so a failed post leaves the typed text in place.
    activity.binding.etQuestionDetailContent.setText("")
    activity.binding.recyclerView.scrollToPosition(activity.binding.recyclerView.models!!.size - 1)
}
