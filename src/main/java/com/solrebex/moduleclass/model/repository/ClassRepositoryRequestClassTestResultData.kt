package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassTestResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Makes no request: wraps an already obtained result, or the message below, into a state for the
 * collector.
 */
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
