/*
 * Requests one page of SCBi data through the API and emits the result into the given collector as
 * either a success or an error UI state.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleuser.model.bean.SCBi
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestSCBiDataFlow(
    page: String, collector: FlowCollector<BaseViewModel.UiState<SCBi>>
) {
    // The page value is sent unchanged under the key "page"; nothing here checks or converts it.
    val requestBody = RequestBodyBuilder().addParam("page", page).build()
    val response = api.requestSCBiData(requestBody)
    // On failure, the message is passed to requestSCBiDataError, which emits the error state.
    response.doSuccess { data ->
        collector.emit(successState(data))
    }.doError { message ->
        requestSCBiDataError(collector, message)
    }

}
