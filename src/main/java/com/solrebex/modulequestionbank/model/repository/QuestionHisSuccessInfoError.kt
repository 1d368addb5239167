/*
 * Turns a failed answer-report request into an error UiState and emits it to the collector
 * supplied at construction.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuestionHisSuccessInfoError(
    private val collector: FlowCollector<BaseViewModel.UiState<AnswerReport>>,
    private val repository: QuestionBankRepository
) : suspend (CoroutineScope, String) -> Unit {
    /**
     * Only the message is used; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope, error: String) {
        collector.emit(repository.errorState(error))
    }
}
