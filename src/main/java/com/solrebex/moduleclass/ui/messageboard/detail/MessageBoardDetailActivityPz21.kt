/*
 * Turns a single media pick into a coroutine result: the suspended caller gets back one path
 * string from whichever picker callback fires.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MessageBoardDetailActivityPz21(private val continuation: Continuation<String>) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        var resultList = result.map { it.availablePath }.toMutableList()
        // Only the first picked item's path is passed on, while onCancel resumes with an empty
        // string instead.
        continuation.resume(resultList[0])
    }

    override fun onCancel() {
        continuation.resume("")
    }
}
