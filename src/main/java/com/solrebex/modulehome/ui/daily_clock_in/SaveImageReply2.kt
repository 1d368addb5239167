/*
 * Uploads each image path in turn, joins the returned values into one comma-separated string and
 * posts it with the clock id, day and parent reply id. Only after the post returns does it add a
 * matching local message item to the list and scroll toward the end.
 */
package com.solrebex.modulehome.ui.daily_clock_in

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.net.Post
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.modulehome.model.ClockQuestionMessageMine
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the picked images, saves their URLs as a reply and shows it in the list.
 */
suspend fun DailyClockedActivity.saveImageReply2(scope:CoroutineScope,imgResult: MutableList<String>){
    val stringBuilder = StringBuilder()
    // Uploads run one after another; for two paths returning a and b, the builder holds "a,b,"
    // before trimming.
    imgResult.forEach {
        stringBuilder.append(uploadImg(it.toString()))
        stringBuilder.append(",")
    }
    // This guard stops an empty image list from deleting a character from an empty builder.
    if (stringBuilder.isNotEmpty()) {
        stringBuilder.deleteCharAt(stringBuilder.length - 1)  //删除最后一个逗号
    }

    scope.Post<String>("clock/saveReply") {
        json(
            "submitContent" to "",
            "submitContentUrl" to stringBuilder.toString(),
            "clockId" to clockId,
            "clockDay" to dateStr,
            "parentReplyId" to viewModel.replyId
        )
    }.await()
    stringBuilder.toString().logV()
    val tempData = ClockQuestionMessageMine(
        "",
        "",
        mineHeadUrl,
        "",
        stringBuilder.toString(),
        DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    )
    binding.recyclerView.addModels(listOf(tempData))
    binding.recyclerView.scrollToPosition(binding.recyclerView.models!!.size)
}
