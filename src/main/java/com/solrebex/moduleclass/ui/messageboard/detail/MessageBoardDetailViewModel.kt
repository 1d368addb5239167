/*
 * Loads one message board question's details and saves a new message to it over HTTP, each call
 * suspending until the parsed response arrives; saving relies on roomId and questionId being set
 * first.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.moduleclass.model.bean.MessageBoardDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@HiltViewModel
class MessageBoardDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * saveMessageBoard reads these fields instead of taking parameters, so assign them before
     * calling it; otherwise empty strings are sent.
     */
    var roomId = ""
    var questionId = ""
    //留言板提问者的studentId
    var currentQuestionCreateStuId = ""

    //留言板详情
    suspend fun reqMessageBoardDetailData(
        questionId: String
    ) = coroutineScope {
        // Post parses the response into MessageBoardDetail, and await suspends until it arrives.
        Post<MessageBoardDetail>("room/question/info") {
            json(
                "questionId" to questionId

            )
        }.await()
    }


    //创建留言
    suspend fun saveMessageBoard(
        content: String, contentUrl: String
    ) = coroutineScope {
        // Unlike the detail request, this body takes roomId and questionId from the fields.
        Post<BaseBean>("room/question/saveQuestion") {
            json(
                "roomId" to roomId,
                "questionId" to questionId,
                "content" to content,
                "contentUrl" to contentUrl
            )
        }.await()
    }
}
