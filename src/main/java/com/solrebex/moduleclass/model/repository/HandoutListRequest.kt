/*
 * Fetches one page of a class's handout list and reports the outcome as a UI state. Calling the
 * instance builds a body from the class id and page, waits for the repository's API call, then
 * emits a success or error state into the caller's collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.HandoutList
import kotlinx.coroutines.flow.FlowCollector

internal class HandoutListRequest internal constructor(
    private val classId:String,
    private val page:String,
    private val repository: ClassRepository,
    private val collector: FlowCollector<BaseViewModel.UiState<HandoutList>>) {

    /**
     * Emits into the supplied collector, so under Flow's rules it should run in the coroutine that
     * collects that flow.
     */
    suspend operator fun invoke() {
        val requestBody = RequestBodyBuilder()
            .addParam("classId",classId)
            .addParam("page",page)
            .build()

        val result = repository.api.requestHandoutListData(requestBody)

        result.doSuccess {
            collector.emit(repository.successState(it))
        }.doError {
            collector.emit(repository.errorState<HandoutList>(it))
        }
    }
}
