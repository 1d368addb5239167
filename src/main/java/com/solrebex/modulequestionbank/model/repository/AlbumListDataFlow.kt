/*
 * Requests one page of albums for a category. The page number and category id become request body
 * parameters, and the api call's outcome is emitted into the caller's collector, which is the only
 * output.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.Album
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求专辑列表流
 * @receiver QuestionBankRepository
 * @param collector FlowCollector<UiState<Album>>
 * @param page Int
 * @param categoryId String
 */
suspend fun QuestionBankRepository.albumListDataFlow(
    collector: FlowCollector<BaseViewModel.UiState<Album>>,
    page: Int,
    categoryId: String
) {
    val requestBody = RequestBodyBuilder()
        .addParam("page", page)
        .addParam("categoryId", categoryId)
        .build()

    // successState and errorState wrap the payload or error into UiState<Album> values for
    // collectors.
    api.requestAlbumListData(requestBody)
        .doSuccess { collector.emit(successState(it)) }
        .doError { collector.emit(errorState(it)) }
}
