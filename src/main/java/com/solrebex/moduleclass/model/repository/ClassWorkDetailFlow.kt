/*
 * Requests the detail of one class work by its id and emits the outcome into a flow as a UI state,
 * either success data or an error message.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassWorkDetail
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<ClassWorkDetail>>.emitClassWorkDetail(
    workId: String,
    repository: ClassRepository,
) {
    // The request body holds only the workId parameter, passed unchanged.
    val params = RequestBodyBuilder()
        .addParam("workId", workId)
        .build()
    val bean = repository.api.requestClassWorkDetailData(params)
    // Response data goes to successState and a message goes to errorState; whichever state is
    // built is emitted.
    bean.doSuccess { data -> emit(repository.successState(data)) }
        .doError { msg -> emit(repository.errorState(msg)) }
}
