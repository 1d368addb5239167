/*
 * Fetches one question page for the layout's current index and the activity's subject, then
 * appends it.
 */
package com.solrebex.modulehome.ui.question.list

import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.solrebex.modulehome.model.QuestionList
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadQuestionPage(
    layout: PageRefreshLayout,
    activity: QuestionListActivity,
) {
    val result = Post<QuestionList>("question/page") {
        json(
            "page" to layout.index,
            "subject" to activity.viewModel.subjectId,
        )
    }.await()
    layout.addData(result.questionPage.content) {
        // More pages remain until the response marks this page last.
        !result.questionPage.last
    }
}
