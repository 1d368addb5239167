/*
 * Turns a home-page error message into an error UiState and emits it to the collector supplied at
 * construction.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuestionBankHomeError(
    private val collector: FlowCollector<BaseViewModel.UiState<QuestionBankHome>>,
    private val repository: QuestionBankRepository
) : suspend (CoroutineScope, String) -> Unit {
    /**
     * The scope is ignored; only the message reaches the repository.
     */
    override suspend fun invoke(scope: CoroutineScope, error: String) {
        collector.emit(repository.errorState(error))
    }
}
