/*
 * Builds a request body from the class id and page, sends it to the book claim list API through
 * the repository, and emits a success or error UI state into the supplied flow collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.BookClaimList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 图书领取列表
 */
internal class RequestBookClaimListDataFlow(
    private val classId: String,
    private val page: String,
    private val repository: ClassRepository
) {

    /**
     * Suspends while the request runs and returns nothing, so results reach the caller only
     * through what it emits into the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseViewModel.UiState<BookClaimList>>) {
        // 发送请求
        RequestBodyBuilder().addParam("classId", classId).addParam("page", page).build().let { requestBody ->
            repository.api.requestBookClaimListData(requestBody).doSuccess {
                collector.emit(repository.successState(it))
            }.doError {
                collector.emit(repository.errorState(it))
            }
        }
    }
}
