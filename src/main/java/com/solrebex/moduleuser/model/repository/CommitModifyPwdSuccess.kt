/*
 * Emits one success UiState, built by the repository's successState, that wraps a BaseBean the
 * caller already holds; no network call is made.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<BaseBean>>.emitModifyPwdSuccess(
    repository: UserRepository, bean : BaseBean) {
    emit(repository.successState(bean))
}
