/*
 * Posts paperId and hisId to the exercises-plus endpoint and routes the outcome into the caller's
 * collector through the matching success and error handler lambdas.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder

import kotlinx.coroutines.flow.FlowCollector

suspend fun AnswerRepository.requestExercisesPlusDataFlow(
    paperId: String,
    hisId: String,
    collector: FlowCollector<BaseViewModel.UiState<ExaminationQuestionPlus>>
) {
    // Both handlers share one collector, so success and error states reach the same flow.
    api.requestExercisesPlusData(
        RequestBodyBuilder()
            .addParam("paperId", paperId)
            .addParam("hisId", hisId)
            .build()
    )
        .doSuccess(requestExercisesPlusDataSuccessHandler(collector))
        .doError(exercisesPlusDataErrorHandler(collector))
}
