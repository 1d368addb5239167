/*
 * Emits one success UiState carrying the given HelpCenterList, built by the repository's
 * successState, into the caller's collector.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleuser.model.bean.HelpCenterList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<HelpCenterList>>.emitHelpCenterListSuccess(
    repository: UserRepository, list: HelpCenterList
) {
    emit(repository.successState(list))
}
