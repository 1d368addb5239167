/*
 * Resumes a suspended caller with the paths of every picked media item, keeping the picker's
 * order.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MessageBoardDetailActivityXc21(private val continuation: Continuation<List<String>>) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        var resultList = result.map { it.availablePath }.toMutableList()
        continuation.resume(resultList)
    }

    override fun onCancel() {
       // A cancelled pick resumes with an empty list, so the caller gets a result instead of a
       // failure.
       continuation.resume(listOf())
    }
}
