/*
 * Fetches one page of a class's QA list by sending classId, type and page to the repository's API.
 * It then routes the response to QAListSuccessHandler or QAListErrorHandler, which both emit into
 * the collector passed to invoke.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.QAList
import kotlinx.coroutines.flow.FlowCollector

internal class RequestQAListBlock(
    private val classId: String,
    private val type: String,
    private val page: String,
    private val repository: ClassRepository
) : suspend (FlowCollector<UiState<QAList>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UiState<QAList>>){
        val requestBodyBuilder = RequestBodyBuilder()
        val requestBody = requestBodyBuilder.addParam("classId", classId)
            .addParam("type", type)
            .addParam("page", page)
            .build()
        val bean = repository.api.requestQAListData(requestBody)
        // The handlers are built on each call around this collector, so their states go to
        // whichever flow invoked this block.
        bean.doSuccess(QAListSuccessHandler(collector, repository))
            .doError(QAListErrorHandler(collector, repository))
    }
}
