/*
 * Handles the images picked in the photo picker and sends them as a question reply. It runs on a
 * coroutine tied to the view: each image is uploaded through the activity, the results are joined,
 * the reply is posted to "question/save", and only then is a bubble added to the chat list. Both
 * the posted body and the bubble read their data from the activity's fields and views.
 */
package com.solrebex.modulehome.ui.question.detail

import android.view.View
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.modulehome.model.ClockQuestionMessageMine

class QuestionDetailImageResultListener(
    private val view: View,
    private val activity: QuestionDetailActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Keeps only each picked item's availablePath, in the order the picker returned them.
        val list = result.map { it.availablePath }.toMutableList()
        view.scopeNetLife {
            // Upload every picked image and join the returned addresses with commas
            val img = StringBuilder()
            list.forEach {
                img.append(activity.uploadImg(it.toString()))
                img.append(",")
            }
            // Removes the trailing comma, so "a,b," becomes "a,b". With no images nothing is
            // appended, so the check keeps deleteCharAt from running on an empty builder and
            // contentUrl is sent as "".
            if (img.isNotEmpty()) {
                img.deleteCharAt(img.length - 1)
            }
            // await suspends until the post finishes. If it throws, the rest of the block does not
            // run and no bubble is added.
            Post<String>("question/save") {
                json(
                    "questionId" to activity.questionId,
                    "content" to activity.binding.etQuestionDetailContent.text.toString(),
                    "contentUrl" to img.toString(),
                    "teacherId" to activity.teacherId,
                    "teacherName" to activity.teacherName,
                    "teacherImg" to activity.teacherImg,
                    "subject" to ""
                )
            }.await()
            // The fourth argument, which carries the typed text in saveQuestionText, is empty
            // here. The fifth gets the same joined image string that was posted.
            val model = ClockQuestionMessageMine(
                "",
                "",
                activity.mineHeadUrl,
                "",
                img.toString(),
                DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            )
            activity.binding.recyclerView.addModels(listOf(model))
            // The new model was appended last, so size - 1 is its index.
            activity.binding.recyclerView.scrollToPosition(activity.binding.recyclerView.models!!.size - 1)
        }
    }

    /**
     * A cancelled pick posts nothing and leaves the list as it was.
     */
    override fun onCancel() {
    }
}
