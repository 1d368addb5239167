/*
 * Emits an error state that the repository builds from the given message; this function makes no
 * request of its own.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectQuestionError(
    collector: FlowCollector<BaseViewModel.UiState<out BaseBean>>,
    message: String,
    repository: AnswerRepository
) = collector.emit(
    repository.errorState(message)
)
