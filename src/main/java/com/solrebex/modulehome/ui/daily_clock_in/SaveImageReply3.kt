/*
 * Uploads each picked image in sequence and builds one comma-separated value string from the
 * results. That string is posted as an image-only reply, then echoed into the list as a local
 * message item.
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
suspend fun DailyClockedActivity.saveImageReply3(scope:CoroutineScope,imgResult: MutableList<String>){
        val stringBuilder = StringBuilder()
        imgResult.forEach {
            stringBuilder.append(uploadImg(it.toString()))
            stringBuilder.append(",")
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)  //删除最后一个逗号
        }

        // submitContent is sent empty because this reply carries only URLs. await suspends until
        // the request completes, so if it throws, no local item is added.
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
        // The local item puts the URL string in the fifth argument and empty text in the fourth,
        // stamped with the current time to the second.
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
