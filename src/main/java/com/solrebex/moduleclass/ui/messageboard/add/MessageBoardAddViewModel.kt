/*
 * Sends a new question for a room to the server as a JSON post and suspends until the response is
 * parsed into a BaseBean.
 */
package com.solrebex.moduleclass.ui.messageboard.add

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.fresh.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class MessageBoardAddViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    /**
     * coroutineScope supplies the CoroutineScope receiver that Post needs, and it only returns
     * once the request has finished.
     */
    suspend fun saveMessageBoard(roomId: String?, content: String?, contentUrl: String?): BaseBean = coroutineScope {
        Post<BaseBean>("room/question/saveQuestion") {
            // The three arguments go into the request body under these exact keys.
            json("roomId" to roomId, "content" to content, "contentUrl" to contentUrl)
        }.await()
    }
}
