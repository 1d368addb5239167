package com.solrebex.modulehome.model

/*
 * The list rows of the two chat-like threads of this module: a clock-in day's replies
 * (DailyClockedActivity, keyed by replyId/name) and a question's answers (QuestionDetailActivity,
 * keyed by answerId/createName). Each screen fills the key pair it has; the other pair stays "".
 */

/** Someone else's message: its sender's name, whichever thread the message belongs to. */
interface ClockQuestionMessageOther {
    val name: String
    val createName: String
    val senderName: String get() = name.ifEmpty { createName }
}

/** A message of the current student: text and/or comma-separated image URLs. */
data class ClockQuestionMessageMine(
    val replyId: String = "",
    val name: String = "",
    val headUrl: String,
    val content: String?,
    val contentUrl: String?,
    val createTime: String,
    val answerId: String = "",
    val createName: String = "",
)

/** Someone else's text message. */
data class ClockQuestionMessageOtherText(
    val replyId: String = "",
    override val name: String = "",
    val answerId: String = "",
    override val createName: String = "",
    val headUrl: String,
    val createTime: String,
    val content: String,
) : ClockQuestionMessageOther

/** Someone else's image message; children are further images under it. */
data class ClockQuestionMessageOtherImage(
    val replyId: String = "",
    override val name: String = "",
    val answerId: String = "",
    override val createName: String = "",
    val headUrl: String,
    val createTime: String,
    val imageUrl: String,
    val children: List<Any>? = null,
) : ClockQuestionMessageOther

/** Someone else's video message; tapping its play button opens the full-screen player. */
data class ClockQuestionMessageOtherVideo(
    val replyId: String = "",
    override val name: String = "",
    val answerId: String = "",
    override val createName: String = "",
    val headUrl: String,
    val createTime: String,
    val videoUrl: String,
) : ClockQuestionMessageOther

/** Someone else's audio message; the duration is in seconds, as the server sends it. */
data class ClockQuestionMessageOtherAudio(
    val replyId: String = "",
    override val name: String = "",
    val answerId: String = "",
    override val createName: String = "",
    val headUrl: String,
    val createTime: String,
    val audioUrl: String,
    val duration: String = "",
    val audioDuration: String = duration,
) : ClockQuestionMessageOther

/** Someone else's PDF message; the clock-in thread sends the file name as pdfName, the question thread as content. */
data class ClockQuestionMessageOtherPdf(
    val replyId: String = "",
    override val name: String = "",
    val answerId: String = "",
    override val createName: String = "",
    val headUrl: String,
    val createTime: String,
    val pdfUrl: String,
    val pdfName: String = "",
    val content: String = "",
) : ClockQuestionMessageOther {
    /** The file name shown on the row; "PDF" when neither field carries one. */
    val fileName: String get() = pdfName.ifEmpty { content }.ifEmpty { "PDF" }
}
