/*
 * Sends a question-list request built from page, category and paper type, and passes the result to
 * the caller's flow collector as a UiState.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.YearRealTopic
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun QuestionBankRepository.requestQuestionListData(
    collector: FlowCollector<in BaseViewModel.UiState<YearRealTopic>>,
    page: Int,
    categoryId: Int,
    paperType: Int,
) {
    // These key strings go into the request body as written.
    val params = RequestBodyBuilder()
        .addParam("page", page)
        .addParam("categoryId", categoryId)
        .addParam("paperType", paperType)
        .build()

    // The collector receives a state only from inside the doSuccess or doError block.
    api.requestQuestionListData(params)
        .doSuccess {
            collector.emit(successState(it))
        }.doError {
            collector.emit(errorState(it))
        }
}
