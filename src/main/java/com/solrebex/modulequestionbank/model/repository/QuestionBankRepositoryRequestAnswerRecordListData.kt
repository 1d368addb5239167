/*
 * Builds a request body from four filter values, calls api.requestAnswerRecordListData with it,
 * and emits the outcome into the caller's UiState<AnswerRecordList> collector through successState
 * or errorState.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.AnswerRecordList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun QuestionBankRepository.requestAnswerRecordListData(
    flow: FlowCollector<BaseViewModel.UiState<AnswerRecordList>>,
    unit: String,
    time: String,
    page: Int,
    categoryId: String
) {
    // Each parameter key matches its argument name; page is added as an Int, while the other three
    // are passed as strings.
    val body = RequestBodyBuilder()
        .addParam("unit", unit)
        .addParam("time", time)
        .addParam("page", page)
        .addParam("categoryId", categoryId)
        .build()

    val send = api.requestAnswerRecordListData(body)
    send.doSuccess {
        flow.emit(successState(it))
    }.doError {
        flow.emit(errorState(it))
    }
}
