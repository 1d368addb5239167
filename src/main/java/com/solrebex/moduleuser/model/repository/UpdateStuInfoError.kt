/*
 * Wraps an error message in the repository's error state and emits it, as the failure branch of
 * the student info update.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<out BaseBean>>.emitUpdateStuInfoError(
    repository: UserRepository,
    message: String
) {
    emit(repository.errorState(message))
}
