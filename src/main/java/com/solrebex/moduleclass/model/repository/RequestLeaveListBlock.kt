/*
 * Fetches one page of a class's leave list and emits the result into the collector passed to
 * invoke. It builds a request body, calls the repository's API, and routes the response to the
 * success or error handler, which both emit into that same collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.LeaveList
import kotlinx.coroutines.flow.FlowCollector

internal class RequestLeaveListBlock(
    private val classId: String,
    private val page: String,
    private val repository: ClassRepository
) : suspend  (FlowCollector<UiState<LeaveList>>) -> Unit{

    override suspend fun invoke(collector: FlowCollector<UiState<LeaveList>>) {
        val requestBodyBuilder = RequestBodyBuilder()
        // Both values are sent as the strings they are given; page is not parsed or checked here.
        val requestBody = requestBodyBuilder.addParam("classId", classId)
            .addParam("page", page)
            .build()
        val bean = repository.api.requestLeaveListData(requestBody)
        bean.doSuccess(LeaveListSuccessHandler(collector,repository))
            .doError(LeaveListErrorHandler(collector,repository))
    }
}
