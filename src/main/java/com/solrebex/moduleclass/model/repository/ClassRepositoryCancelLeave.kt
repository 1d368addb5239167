/*
 * Cancels a leave by sending its id to the api and emits the result to the caller's collector as a
 * UI state.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

/** 取消请假 */
suspend fun ClassRepository.cancelLeave(
    leaveId: String,
    collector: FlowCollector<BaseViewModel.UiState<*>>
) {
    val body = RequestBodyBuilder()
        .addParam("leaveId", leaveId)
        .build()
    api.cancelLeave(body).doSuccess {
        // The star-projected collector accepts any success payload type.
        collector.emit(successState(it))
    }.doError {
        collector.emit(errorState(it))
    }
}
