/*
 * Failure path for addQAData: errorState wraps the message, which is emitted on the collector
 * addQAData supplies.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ClassRepository.addQADataError(
    commonFlow: FlowCollector<UiState<out BaseBean>>,
    message: String
) {
    commonFlow.emit(errorState(message))
}
