/*
 * Submits answers for a paper through the api as one request body and passes the outcome to the
 * caller's flow collector as a UI state.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AnswerRepository.commitQuestionPlusFlow(
    collector: FlowCollector<BaseViewModel.UiState<AnswerReport>>,
    paperId: String,
    costTime: Int,
    finish: Int,
    currentQuestionId: String,
    unit: String,
    hisId: String,
    detail: List<Map<String, Any>>
) {
    // Each argument is sent under a key named like its parameter. The api result is then wrapped
    // by successState on the success branch and by errorState on the error branch, then emitted to
    // the collector.
    api.commitQuestionPlus(
        RequestBodyBuilder()
            .addParam("paperId", paperId)
            .addParam("costTime", costTime)
            .addParam("finish", finish)
            .addParam("currentQuestionId", currentQuestionId)
            .addParam("unit", unit)
            .addParam("hisId", hisId)
            .addParam("detail", detail)
            .build()
    ).doSuccess { collector.emit(successState(it)) }
        .doError { collector.emit(errorState(it)) }
}
