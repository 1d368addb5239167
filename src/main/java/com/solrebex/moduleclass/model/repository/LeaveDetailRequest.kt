/*
 * Fetches the details of a single leave record by its id and feeds the outcome to a flow
 * collector. Invoking the instance builds a body holding only the leave id, waits for the
 * repository's API call, and emits a success or error state.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.LeaveDetail
import kotlinx.coroutines.flow.FlowCollector

internal class LeaveDetailRequest internal constructor(
    private val leaveId:String,
    private val repository: ClassRepository,
    private val collector: FlowCollector<BaseViewModel.UiState<LeaveDetail>>) {

    suspend operator fun invoke() {
        val requestBody = RequestBodyBuilder()
            .addParam("leaveId",leaveId)
            .build()

        // Suspends until the API responds; nothing reaches the collector until the handlers below
        // run.
        val result = repository.api.requestLeaveDetailData(requestBody)

        result.doSuccess {
            collector.emit(repository.successState(it))
        }.doError {
            collector.emit(repository.errorState<LeaveDetail>(it))
        }
    }
}
