/*
 * Requests the result of one class work by its id and emits the outcome as a UI state, built from
 * the response data or its error message.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassWorkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<ClassWorkResult>>.emitClassWorkResult(
    workId: String,
    repository: ClassRepository,
) {
    // The only parameter sent is workId, passed as given.
    val params = RequestBodyBuilder()
        .addParam("workId", workId)
        .build()
    val bean = repository.api.requestClassWorkResultData(params)
    // The response's data is wrapped by successState and its message by errorState, and that state
    // is emitted to the collector.
    bean.doSuccess { data -> emit(repository.successState(data)) }
        .doError { msg -> emit(repository.errorState(msg)) }
}
