package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns an error message into an error state and emits it through the collector fixed at
 * construction.
 */
internal class RequestErrSetDataListError(
    private val collector: FlowCollector<BaseViewModel.UiState<CollectionErrSetQuestion>>,
    private val repository: QuestionBankRepository
) {
    suspend operator fun invoke(errorMsg: String) {
        collector.emit(repository.errorState(errorMsg))
    }
}
