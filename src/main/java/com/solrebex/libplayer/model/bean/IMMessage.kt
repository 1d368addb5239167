package com.solrebex.libplayer.model.bean

/**
 * Messages of a live lesson's group chat.
 */
class IMMessage {
    /** One chat line: the sender's nickname and avatar, and the text. */
    data class Message(
        val nickName: String?,
        val text: String,
        val faceUrl: String?
    )
}
