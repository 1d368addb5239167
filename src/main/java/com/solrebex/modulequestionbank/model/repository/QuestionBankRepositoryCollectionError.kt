/*
 * Emits a given error message, wrapped by errorState, into a collector of
 * UiState<CollectionErrSetQuestion>; no request is made here.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun QuestionBankRepository.collectionError(
    flow: FlowCollector<BaseViewModel.UiState<CollectionErrSetQuestion>>,
    error: String
) {
    flow.emit(errorState(error))
}
