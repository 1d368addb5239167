/*
 * Wraps a bean the caller already holds in the repository's success state and emits it, with no
 * request made here.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectQuestionSuccess(
    collector: FlowCollector<BaseViewModel.UiState<out BaseBean>>,
    bean: BaseBean,
    repository: AnswerRepository
) = collector.emit(
    repository.successState(bean)
)
