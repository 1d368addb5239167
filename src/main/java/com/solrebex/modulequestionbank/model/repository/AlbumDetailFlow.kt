/*
 * Fetches one album's details. It builds a request body carrying only the album id, sends it
 * through the repository's api, and emits the outcome as a UiState into the caller's collector.
 * The function returns nothing, so collectors are the only way to see the result.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.AlbumListDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * 专辑详情请求
 * @receiver QuestionBankRepository
 * @param collector FlowCollector<UiState<AlbumListDetail>>
 * @param albumId String
 */
suspend fun QuestionBankRepository.albumDetailFlow(
    collector: FlowCollector<BaseViewModel.UiState<AlbumListDetail>>,
    albumId: String
) {
    val requestBody = RequestBodyBuilder()
        .addParam("albumId", albumId)
        .build()

    api.requestAlbumListData2(requestBody)
        .doSuccess {
            // The payload is wrapped with successState, so collectors receive it typed as
            // AlbumListDetail.
            collector.emit(successState(it))
        }
        .doError {
            collector.emit(errorState(it))
        }
}
