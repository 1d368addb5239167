package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one success state for the question list, always through the collector fixed at
 * construction.
 */
internal class RequestErrSetDataListSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<CollectionErrSetQuestion>>,
    private val repository: QuestionBankRepository
) {
    suspend operator fun invoke(data: CollectionErrSetQuestion) {
        collector.emit(repository.successState(data))
    }
}
