/*
 * Emits into the collecting flow one error UiState that the repository builds from the given
 * message, without making any request.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<BaseBean>>.emitModifyPwdError(
    repository: UserRepository, msg : String
) {
    emit(repository.errorState(msg))
}
