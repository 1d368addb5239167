/*
 * Fetches a batch of exercise questions for a chapter and pushes the ExaminationQuestion result,
 * or the failure, to the collector as a UI state.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.ExaminationQuestion
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

suspend fun AnswerRepository.requestExercisesDataFlow(
    collector: FlowCollector<UiState<ExaminationQuestion>>,
    chapterId: Int,
    size: Int,
    type: Int,
    mode: Int
) {
    // The mode argument is sent under the key "model", and size, type and mode go as plain ints.
    val body = RequestBodyBuilder()
        .addParam("chapterId", chapterId)
        .addParam("size", size)
        .addParam("type", type)
        .addParam("model", mode).build()
    api.requestExercisesData(body)
        .doSuccess {
            collector.emit(successState(it))
        }
        .doError {
            collector.emit(errorState(it))
        }
}
