/*
 * Submits a test's answers through the api and passes the outcome to the caller's flow collector
 * as a UI state for a plain BaseBean.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AnswerRepository.commitTestFlow(
    collector: FlowCollector<BaseViewModel.UiState<BaseBean>>,
    workId: String,
    costTime: String,
    status: String,
    currentQuestionId: String,
    detail: List<Map<String, Any>>
) {
    // The workId parameter is sent under the key "testId". Unlike the Int fields in
    // commitQuestionPlusFlow, costTime and status are sent as strings.
    api.commitTest(
        RequestBodyBuilder()
            .addParam("testId", workId)
            .addParam("costTime", costTime)
            .addParam("status", status)
            .addParam("currentQuestionId", currentQuestionId)
            .addParam("detail", detail)
            .build()
    )
        .doSuccess { collector.emit(successState(it)) }
        .doError { collector.emit(errorState(it)) }
}
