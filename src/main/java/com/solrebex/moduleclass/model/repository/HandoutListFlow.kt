/*
 * Wraps a given HandoutList in a success UI state and emits it, with no request and no error path.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.HandoutList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<HandoutList>>.emitHandoutList(
    list: HandoutList,
    repository: ClassRepository,
) {
    emit(repository.successState(list))
}
