/*
 * Emits an error UI state built from msg to the collector, with no network call involved.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun AnswerRepository.removeErrQuestionError(
    collector: FlowCollector<UiState<BaseBean>>,
    msg: String
){
    collector.emit(errorState(msg))
}
