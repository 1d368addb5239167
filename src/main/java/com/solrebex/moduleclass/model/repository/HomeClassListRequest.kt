/*
 * Loads one page of a class's home list and turns the response into a UI state for the caller's
 * flow. Invoking the instance posts the class id and page as body parameters, waits for the API
 * result, and emits the success or error state through the repository.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.HomeClassList
import kotlinx.coroutines.flow.FlowCollector

internal class HomeClassListRequest internal constructor(
    private val classId:String,
    private val page:String,
    private val repository: ClassRepository,
    private val collector: FlowCollector<BaseViewModel.UiState<HomeClassList>>) {

    suspend operator fun invoke() {
        val requestBody = RequestBodyBuilder()
            .addParam("classId",classId)
            .addParam("page",page)
            .build()

        val result = repository.api.requestHomeClassListData(requestBody)

        // The repository builds the state object; this class only forwards it to the collector.
        result.doSuccess {
            collector.emit(repository.successState(it))
        }.doError {
            collector.emit(repository.errorState<HomeClassList>(it))
        }
    }
}
