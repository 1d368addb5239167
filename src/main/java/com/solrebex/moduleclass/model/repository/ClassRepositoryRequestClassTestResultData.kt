/*
 * Produces test-result UI states: one function fetches them from the api by test id, and two
 * others emit a given result or message directly, with no request. Each wraps its value with the
 * repository's successState or errorState.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassTestResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取考试结果
 */
internal suspend fun ClassRepository.requestClassTestResultData(
    collector: FlowCollector<BaseViewModel.UiState<ClassTestResult>>,
    testId: String
) {
    val body = RequestBodyBuilder()
        .addParam("testId", testId)
        .build()
    // This function extends ClassRepository rather than the collector, so the caller passes the
    // flow collector in explicitly.
    api.requestClassTestResultData(body)
        .doSuccess { collector.emit(successState(it)) }
        .doError { collector.emit(errorState(it)) }
}

suspend fun FlowCollector<BaseViewModel.UiState<ClassTestResult>>.requestClassTestResultSuccess(
    repository: ClassRepository,
    result: ClassTestResult,
) {
    emit(repository.successState(result))
}

suspend fun FlowCollector<BaseViewModel.UiState<ClassTestResult>>.requestClassTestResultError(
    repository: ClassRepository,
    msg: String,
) {
    emit(repository.errorState(msg))
}
