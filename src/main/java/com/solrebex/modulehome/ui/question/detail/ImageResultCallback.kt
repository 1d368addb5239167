/*
 * Reacts to the picture picker's result by uploading each picked path, saving the question through
 * the activity's fields, then adding a locally built message to the activity's list; all of this
 * runs in one coroutine tied to the given view.
 */
package com.solrebex.modulehome.ui.question.detail

import android.view.View
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.modulehome.model.ClockQuestionMessageMine

/**
 * Uploads the picked images one by one, saves the question with the joined image URLs
 * and appends the new message to the list.
 */
class ImageResultCallback(private val view: View, private val activity: QuestionDetailActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        val list = result.map { it.availablePath }.toMutableList()
        view.scopeNetLife {
            val uploadUrls = StringBuilder()
            // Uploads run one after another, so the joined URLs keep the pick order, e.g. picks a
            // and b give "a,b,".
            list.forEach {
                uploadUrls.append(activity.uploadImg(it))
                uploadUrls.append(",")
            }
            // Drops the trailing comma, so "a,b," becomes "a,b"; with no picks the builder stays
            // empty and contentUrl is sent empty.
            if (uploadUrls.isNotEmpty()) {
                uploadUrls.deleteCharAt(uploadUrls.length - 1)
            }
            Post<BaseBean>("question/save") {
                json(
                    "questionId" to activity.questionId,
                    "content" to activity.binding.etQuestionDetailContent.text.toString(),
                    "contentUrl" to uploadUrls.toString(),
                    "teacherId" to activity.teacherId,
                    "teacherName" to activity.teacherName,
                    "teacherImg" to activity.teacherImg,
                    "subject" to "",
                )
            }.await()

            // Built only after the save call's await returns.
            val mine = ClockQuestionMessageMine(
                "",
                "",
                activity.mineHeadUrl,
                "",
                uploadUrls.toString(),
                DateUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
            )
            activity.binding.recyclerView.run {
                addModels(models = listOf(mine))
                // After the add, the new message is the last item, so this scrolls it into view.
                scrollToPosition(models!!.size - 1)
            }
        }
    }
}
