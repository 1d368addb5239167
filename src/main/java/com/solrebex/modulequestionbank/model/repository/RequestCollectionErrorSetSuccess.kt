package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.CollectionErrorSet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one success state for the CollectionErrorSet, always through the collector fixed at
 * construction.
 */
internal class RequestCollectionErrorSetSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<CollectionErrorSet>>,
    private val repository: QuestionBankRepository
) {
    suspend operator fun invoke(data: CollectionErrorSet) {
        collector.emit(repository.successState(data))
    }
}
