/*
 * Submits a work's answers to the backend and reports the outcome to the caller's collector as a
 * success or error UI state.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

suspend fun AnswerRepository.commitWorkFlow(
    collector: FlowCollector<UiState<BaseBean>>,
    workId: String,
    costTime: String,
    status: String,
    currentQuestionId: String,
    detail: List<Map<String, Any>>
) {
    // All five values, including the list of per-question maps in detail, travel together in one
    // request body.
    val build = RequestBodyBuilder().addParam("workId", workId)
        .addParam("costTime", costTime)
        .addParam("status", status)
        .addParam("currentQuestionId", currentQuestionId)
        .addParam("detail", detail)
        .build()
    // Emission goes through the caller's collector, so this must run inside that flow's own
    // coroutine.
    api.commitWork(build)
        .doSuccess {
            collector.emit(successState(it))
        }
        .doError {
            collector.emit(errorState(it))
        }
}
