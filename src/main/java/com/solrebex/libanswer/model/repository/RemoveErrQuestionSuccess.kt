/*
 * Emits an already obtained BaseBean as a success UI state to the collector, without any request.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun AnswerRepository.removeErrQuestionSuccess(
    collector: FlowCollector<UiState<BaseBean>>,
    bean: BaseBean
) {
    collector.emit(successState(bean))
}
