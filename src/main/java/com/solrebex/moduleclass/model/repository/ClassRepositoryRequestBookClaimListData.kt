/*
 * Fetches the book-claim list for a book id, using the same body-building and emit pattern as the
 * detail request but with the BookClaimList payload type.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.BookClaimList
import kotlinx.coroutines.flow.FlowCollector

/** 请求领书列表 */
suspend fun ClassRepository.requestBookClaimListData(
    bookId: String,
    collector: FlowCollector<BaseViewModel.UiState<BookClaimList>>
) {
    // Sends the same bookId parameter name as the detail request.
    val body = RequestBodyBuilder()
        .addParam("bookId", bookId)
        .build()
    api.requestBookClaimListData(body).doSuccess {
        collector.emit(successState(it))
    }.doError {
        collector.emit(errorState(it))
    }
}
