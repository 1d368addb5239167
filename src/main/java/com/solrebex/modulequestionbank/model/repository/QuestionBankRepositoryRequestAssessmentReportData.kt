/*
 * Requests an AssessmentReport for one category and emits the outcome into the caller's UiState
 * collector through successState or errorState.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.AssessmentReport
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun QuestionBankRepository.requestAssessmentReportData(
    flow: FlowCollector<BaseViewModel.UiState<AssessmentReport>>,
    categoryId: String
) {
    // The categoryId argument is sent under the key bankCate, not categoryId.
    val body = RequestBodyBuilder()
        .addParam("bankCate", categoryId)
        .build()

    val send = api.requestAssessmentReportData(body)
    send.doSuccess {
        flow.emit(successState(it))
    }.doError {
        flow.emit(errorState(it))
    }
}
