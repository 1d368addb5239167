/*
 * Emits an error UI state into the collector for a failed SCBi data request, passing the nullable
 * message to errorState.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.SCBi
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestSCBiDataError(
    collector: FlowCollector<BaseViewModel.UiState<SCBi>>, message: String?
) {
    collector.emit(errorState(message))
}
