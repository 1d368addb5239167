/*
 * Emits one error UiState, built by the repository from a message, into a flow whose element type
 * is UiState of HelpCenterList.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleuser.model.bean.HelpCenterList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<HelpCenterList>>.emitHelpCenterListError(
    repository: UserRepository, msg : String
) {
    emit(repository.errorState(msg))
}
