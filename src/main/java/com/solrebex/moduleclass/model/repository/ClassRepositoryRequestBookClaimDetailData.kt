/*
 * Fetches the book-claim detail for one book id through the repository's api and emits a success
 * or error UI state into the caller's collector, which must accept BookClaimDetail states.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.BookClaimDetail
import kotlinx.coroutines.flow.FlowCollector

/** 请求领书详情数据 */
suspend fun ClassRepository.requestBookClaimDetailData(
    bookId: String,
    collector: FlowCollector<BaseViewModel.UiState<BookClaimDetail>>
) {
    val body = RequestBodyBuilder()
        .addParam("bookId", bookId)
        .build()
    api.requestBookClaimDetailData(body).doSuccess {
        // The emit call suspends until the collector takes the state.
        collector.emit(successState(it))
    }.doError {
        collector.emit(errorState(it))
    }
}
