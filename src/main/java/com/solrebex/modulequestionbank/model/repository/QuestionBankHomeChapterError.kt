/*
 * Turns a chapter-load error message into an error UiState and pushes it into the flow collector
 * that was passed in at construction.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QuestionBankHomeChapterError(
    private val collector: FlowCollector<BaseViewModel.UiState<QuestionBankHomeChapter>>,
    private val repository: QuestionBankRepository
) : suspend (CoroutineScope, String) -> Unit {
    /**
     * The scope argument is not used; only the message reaches the repository.
     */
    override suspend fun invoke(scope: CoroutineScope, error: String) {
        collector.emit(repository.errorState(error))
    }
}
