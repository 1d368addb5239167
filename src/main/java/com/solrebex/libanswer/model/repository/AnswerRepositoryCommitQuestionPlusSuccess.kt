/*
 * Emits a caller-supplied AnswerReport as a success state, giving the same kind of state as a
 * successful commitQuestion but without a request.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun commitQuestionPlusSuccess(
    collector: FlowCollector<BaseViewModel.UiState<AnswerReport>>,
    report: AnswerReport,
    repository: AnswerRepository
) = collector.emit(
    repository.successState(report)
)
