/*
 * Sends several images as one message. After reqPicturePermission passes, each path from xc() is
 * uploaded in turn. The returned URLs are joined with commas into one contentUrl, which is saved
 * and also shown as a local list entry.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbaseprovider.common.net.CommonReq
import com.solrebex.moduleclass.model.bean.MessageBoardDetailMine

suspend fun MessageBoardDetailActivity.sendPhotosMessage() {
    if (!reqPicturePermission()) return
    val urls = xc()
    // An empty selection returns before any upload.
    if (urls.isEmpty())return

    StringBuilder().apply {
        urls.forEach {
            val uploadImg = CommonReq.uploadImg(it)
            this.append(uploadImg).append(",")
        }
        // Drops the trailing comma; e.g. URLs a and b build "a,b," and then "a,b".
        if (this.isNotEmpty()) this.deleteCharAt(this.length - 1)
    }.let {
        // The same joined string goes to the save call and to the local entry.
        viewModel.saveMessageBoard("", it.toString())
        // 生成一条发送信息的内容
        val mineMessage = MessageBoardDetailMine(
            id = "",
            name = "",
            headUrl = mineHeadUrl,
            content = "",
            contentUrl = it.toString(),
            createTime = DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )

        binding.recyclerView.addModels(listOf(mineMessage))
        // Scrolls to the last index, where the new entry was appended.
        binding.recyclerView.scrollToPosition(binding.recyclerView.models!!.size - 1)
    }
}
