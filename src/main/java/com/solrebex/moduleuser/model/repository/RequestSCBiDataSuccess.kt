/*
 * Emits one success UiState carrying an SCBi value, built by the repository's successState, into
 * the collector the caller supplies.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleuser.model.bean.SCBi
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<SCBi>>.emitSCBiSuccess(
    repository: UserRepository, scBi: SCBi
) {
    emit(repository.successState(scBi))
}
