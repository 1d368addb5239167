/*
 * Handles a successful home-page load by having the repository wrap the data as a success UiState
 * and emitting it to the stored collector.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuestionBankHomeSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<QuestionBankHome>>,
    private val repository: QuestionBankRepository
) : suspend (CoroutineScope, QuestionBankHome) -> Unit {
    /**
     * The scope argument is not used; emitting suspends until the collector accepts.
     */
    override suspend fun invoke(scope: CoroutineScope, data: QuestionBankHome) {
        collector.emit(repository.successState(data))
    }
}
