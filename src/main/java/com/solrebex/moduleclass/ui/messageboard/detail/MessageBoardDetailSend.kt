package com.solrebex.moduleclass.ui.messageboard.detail

/**
 * 拍照上传: takes a photo, uploads it and posts it as a reply.
 */
internal suspend fun uploadTakenPhoto(activity: MessageBoardDetailActivity) {
    activity.sendPhotoMessage()
}

/**
 * 相册选择上传: uploads the picked pictures and posts them as one reply.
 */
internal suspend fun uploadPickedImages(activity: MessageBoardDetailActivity) {
    activity.sendPhotosMessage()
}

/**
 * 发送留言: posts [content] as a text reply.
 */
internal suspend fun sendMessage(activity: MessageBoardDetailActivity, content: String) {
    activity.sendTextMessage(content)
}
