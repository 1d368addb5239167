/*
 * Wraps an already obtained bean with successState and emits it to the collector, without
 * contacting the api.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AnswerRepository.commitWorkSuccess(
    collector: FlowCollector<BaseViewModel.UiState<BaseBean>>,
    bean: BaseBean
) {
    collector.emit(successState(bean))
}
