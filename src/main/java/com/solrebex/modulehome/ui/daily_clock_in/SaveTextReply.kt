/*
 * Posts the input field's text as a reply for the current clock and day. After the request
 * completes, it appends a local message item with that text, clears the field and scrolls the list
 * toward the end.
 */
package com.solrebex.modulehome.ui.daily_clock_in

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.net.Post
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.modulehome.model.ClockQuestionMessageMine
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the typed text as a reply, shows it in the list and clears the input.
 */
suspend fun DailyClockedActivity.saveTextReply(scope:CoroutineScope){
    scope.Post<String>("clock/saveReply") {
        json(
            "submitContent" to binding.etDailyClockedContent.text.toString(),
            "clockId" to clockId,
            "clockDay" to dateStr,
            "parentReplyId" to viewModel.replyId
        )
    }.await()

    // The text is read from the field again here, so clearing the field has to wait until this
    // item is built.
    val tempData = ClockQuestionMessageMine(
        "",
        "",
        mineHeadUrl,
        binding.etDailyClockedContent.text.toString(),
        "",
        DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    )
    binding.recyclerView.addModels(listOf(tempData))
    binding.etDailyClockedContent.setText("")
    binding.recyclerView.scrollToPosition(binding.recyclerView.models!!.size)
}
