/*
 * Requests question-bank home statistics for one bank category and passes the result to the
 * caller's flow collector as a UiState.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun QuestionBankRepository.requestQuestionStatisticsData(
    collector: FlowCollector<in BaseViewModel.UiState<QuestionBankHome>>, bankCate: String
) {
    // bankCate is the only body parameter and is passed through unchanged as a string.
    val params = RequestBodyBuilder()
        .addParam("bankCate", bankCate)
        .build()

    // Results reach the collector only through successState or errorState inside these blocks.
    api.requestQuestionStatisticsData(params)
        .doSuccess {
            collector.emit(successState(it))
        }.doError {
            collector.emit(errorState(it))
        }
}
