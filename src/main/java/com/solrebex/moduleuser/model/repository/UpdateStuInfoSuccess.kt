/*
 * Emits the repository's success state built from the returned bean, as the success branch of the
 * student info update.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<out BaseBean>>.emitUpdateStuInfoSuccess(
    repository: UserRepository,
    bean: BaseBean
) {
    emit(repository.successState(bean))
}
