/*
 * Requests the daily page data for one word type and emits the result through the given collector
 * as a success or error UI state.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.OnceDayPage
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求每日页面数据，并把成功或失败状态发送给 collector
 */
suspend fun StudyRepository.onceDayPageFlow(
    collector: FlowCollector<BaseViewModel.UiState<OnceDayPage>>,
    wordType: String
) {
    // Only wordType is sent here, with no page or size.
    val body = RequestBodyBuilder()
        .addParam("wordType", wordType)
        .build()
    // Uses the same success and error emit pattern as the note list request.
    api.requestOnceDayPageData(body).doSuccess { data ->
        collector.emit(successState(data))
    }.doError { message ->
        collector.emit(errorState(message))
    }
}
