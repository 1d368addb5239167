/*
 * Wraps a given ExaminationQuestionPlus in a success UI state and emits it to the collector,
 * making no request.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

suspend fun AnswerRepository.requestExercisesPlusSuccess(
    collector: FlowCollector<UiState<ExaminationQuestionPlus>>,
    plus: ExaminationQuestionPlus
) {
    collector.emit(successState(plus))
}
