/*
 * Sends one photo from the detail screen. It returns early unless reqCameraPermission passes and
 * pz() yields a non-empty path. The path is uploaded, and the returned URL is saved as the message
 * content. A local entry is then appended to the list.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbaseprovider.common.net.CommonReq
import com.solrebex.moduleclass.model.bean.MessageBoardDetailMine

suspend fun MessageBoardDetailActivity.sendPhotoMessage() {
    if (!reqCameraPermission()) return
    val savePath = pz()!!
    // An empty path returns before any upload or save.
    if (savePath.isEmpty()) return

    val uploadImg = CommonReq.uploadImg(savePath)

    viewModel.saveMessageBoard("", uploadImg)
    // 生成一条发送信息的内容
    val mineMessage = MessageBoardDetailMine(
        id = "",
        name = "",
        headUrl = mineHeadUrl,
        content = "",
        contentUrl = uploadImg,
        createTime = DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
    )

    // The local entry has an empty id and name, the user's avatar and the current time.
    binding.recyclerView.addModels(listOf(mineMessage))
    // Scrolls to the last index, where addModels placed the new entry.
    binding.recyclerView.scrollToPosition(binding.recyclerView.models!!.size - 1)
}
