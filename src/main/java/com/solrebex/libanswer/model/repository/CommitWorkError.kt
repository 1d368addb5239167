/*
 * Emits an error UI state built from the given message to the collector, without calling the api.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AnswerRepository.commitWorkError(
    collector: FlowCollector<BaseViewModel.UiState<BaseBean>>,
    s: String
) {
    collector.emit(errorState(s))
}
