/*
 * Sends a text message. It saves the message through the view model, then appends a local entry
 * with the user's avatar and current time. Finally it scrolls to that entry and clears the input
 * box.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.moduleclass.model.bean.MessageBoardDetailMine

suspend fun MessageBoardDetailActivity.sendTextMessage(contentStr: String) {

    viewModel.saveMessageBoard(contentStr, "")
    // 生成一条发送信息的内容
    val mineMessage = MessageBoardDetailMine(
        id = "",
        name = "",
        headUrl = mineHeadUrl,
        content = contentStr,
        contentUrl = "",
        createTime = DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    )

    binding.recyclerView.addModels(listOf(mineMessage))
    binding.recyclerView.scrollToPosition(binding.recyclerView.models!!.size - 1)
    // The input is cleared only after the save call returns and the entry is added.
    binding.etMessageBoardDetail.setText("")

}
