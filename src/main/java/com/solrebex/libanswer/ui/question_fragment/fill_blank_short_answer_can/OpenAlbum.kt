package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrebex.libbase.utils.GlideEngine
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lets the student pick one answer photo from the album and uploads it as the answer of this
 * page's question (its sub-question when the page shows one); the upload's URL then becomes the
 * question's inputImageUrl. Picking nothing uploads nothing.
 */
suspend fun FillBlankShortAnswerCanQuestionFragment.openAlbum(engine: GlideEngine) {
    val position = arguments?.getInt("position") ?: -1
    val subPosition = arguments?.getInt("subPosition") ?: -1
    var question = viewModel.questionList.getOrNull(position) ?: return
    if (subPosition != -1) question = question.clQuestions?.getOrNull(subPosition) ?: question
    val path = suspendCancellableCoroutine<String?> { cont ->
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(engine)
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (cont.isActive) cont.resume(result.firstOrNull()?.availablePath)
                }

                override fun onCancel() {
                    if (cont.isActive) cont.resume(null)
                }
            })
    }
    if (!path.isNullOrEmpty()) viewModel.uploadImg(path, question)
}
