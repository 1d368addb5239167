/*
 * Turns a failed QA-list request's message into the repository's error state and emits it into the
 * collector given at construction.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleclass.model.bean.QAList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class QAListErrorHandler (
    private val collector: FlowCollector<UiState<QAList>>,
    private val repository: ClassRepository
) : suspend (CoroutineScope, String) -> Unit {

    /**
     * The scope is unused; the signature matches the block that doError takes.
     */
    override suspend fun invoke(scope: CoroutineScope, message: String) {
        collector.emit(repository.errorState(message))
    }

}
