/*
 * Loads one book claim's detail into a StateFlow for its screen. The screen must set bookId before
 * calling requestBookClaimDetailData, because the request reads it at call time.
 */
package com.solrebex.moduleclass.ui.book_claim_detail

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.BookClaimDetail
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BookClaimDetailViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /**
     * Empty until set; an empty id is still sent as it is.
     */
    var bookId = ""

    private val _bookClaimDetailUiState = MutableStateFlow<UiState<BookClaimDetail>>(UiState.None)
    val bookClaimDetailUiState: StateFlow<UiState<BookClaimDetail>>
        get() = _bookClaimDetailUiState.asStateFlow()

    /** 图书领取详情 */
    fun requestBookClaimDetailData() {
        launchOnUI {
            // Every state of this request, from loading to the result, overwrites the one flow in
            // turn.
            repository.requestBookClaimDetailData(bookId).collect { _bookClaimDetailUiState.value = it }
        }
    }
}
