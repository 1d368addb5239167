/*
 * Emits already-obtained CollectionErrSetQuestion data, wrapped by successState, into the caller's
 * UiState collector without making any request itself.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun QuestionBankRepository.collectionSuccess(
    flow: FlowCollector<BaseViewModel.UiState<CollectionErrSetQuestion>>,
    data: CollectionErrSetQuestion
) {
    flow.emit(successState(data))
}
