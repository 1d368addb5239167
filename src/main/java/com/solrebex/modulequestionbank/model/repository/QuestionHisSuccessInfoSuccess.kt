/*
 * Wraps a fetched AnswerReport as a success UiState through the repository and emits it to the
 * collector passed in.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuestionHisSuccessInfoSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<AnswerReport>>,
    private val repository: QuestionBankRepository
) : suspend (CoroutineScope, AnswerReport) -> Unit {
    /**
     * The scope argument is not used; emitting suspends until the collector accepts.
     */
    override suspend fun invoke(scope: CoroutineScope, data: AnswerReport) {
        collector.emit(repository.successState(data))
    }
}
