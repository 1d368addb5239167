/*
 * Sends the page number and room id as a JSON body to the question-page endpoint and suspends
 * until the response is parsed into a MessageBoardList.
 */
package com.solrebex.moduleclass.ui.messageboard.list

import androidx.lifecycle.SavedStateHandle

import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.moduleclass.model.bean.MessageBoardList

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope

class MessageBoardListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    suspend fun reqMessageBoardListData(page: Int, roomId: String): MessageBoardList {
        return coroutineScope {
            // Post runs inside this coroutineScope, so the call returns only once the request
            // finishes, and any failure or cancellation reaches the caller.
            Post<MessageBoardList>("room/question/questionPage") {
                json(
                    "page" to page, "roomId" to roomId
                )
            }.await()
        }
    }
}
