/*
 * Fetches one test's detail by test id: the id goes into a request body, the repository's api
 * sends it, and the reply is emitted on the extended collector as a success or error state.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassTestDetail
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<ClassTestDetail>>.requestClassTestDetailData(
    repository: ClassRepository,
    testId: String
) {
    val requestBody = RequestBodyBuilder()
        .addParam("testId", testId)
        .build()
    val baseData = repository.api.requestClassTestDetailData(requestBody)
    baseData.doSuccess {
        emit(repository.successState(it))
    }.doError {
        emit(repository.errorState(it))
    }
}
