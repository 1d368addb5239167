/*
 * Holds the book claim list's page state and posts claims. requestBookClaimListData collects the
 * repository flow into one StateFlow, so the states of a later page replace those of the earlier
 * one. claimBook bypasses the repository, posts straight to the server path and returns the
 * response bean for the caller to toast.
 */
package com.solrebex.moduleclass.ui.book_claim_list

import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.BookClaimList
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BookClaimListViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /**
     * Set by the activity from its extra before the first request.
     */
    var classId = ""

    private val _bookClaimListUiState = MutableStateFlow<UiState<BookClaimList>>(UiState.None)
    val bookClaimListUiState: StateFlow<UiState<BookClaimList>>
        get() = _bookClaimListUiState.asStateFlow()

    /** 图书领取列表的第 [page] 页 */
    fun requestBookClaimListData(page: Int) {
        launchOnUI {
            repository.requestBookClaimListData(classId, page.toString()).collect { _bookClaimListUiState.value = it }
        }
    }

    /** 领取一本图书；失败时抛出服务端的提示 */
    suspend fun claimBook(bookId: String): BaseBean = coroutineScope {
        // coroutineScope gives Post a child scope of the caller, so cancelling the caller's
        // coroutine also cancels the request. await suspends until the response has been parsed as
        // a BaseBean.
        Post<BaseBean>("cx/class/book/claim") {
            // The body is JSON with bookId as its only key.
            json("bookId" to bookId)
        }.await()
    }
}
