/*
 * Handles a successful chapter load: the repository wraps the chapter as a success UiState, which
 * is then emitted to the collector passed in at construction.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuestionBankHomeChapterSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<QuestionBankHomeChapter>>,
    private val repository: QuestionBankRepository
) : suspend (CoroutineScope, QuestionBankHomeChapter) -> Unit {
    /**
     * Emitting suspends until the collector takes the value; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope, data: QuestionBankHomeChapter) {
        collector.emit(repository.successState(data))
    }
}
