/*
 * Turns a failed leave-list request's message into the repository's error state and emits it into
 * the collector given at construction.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleclass.model.bean.LeaveList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LeaveListErrorHandler(
    private val collector: FlowCollector<UiState<LeaveList>>,
    private val repository: ClassRepository
) : suspend (CoroutineScope, String) -> Unit{

    /**
     * The scope argument is unused; only the message is needed.
     */
    override suspend fun invoke(scope: CoroutineScope, message: String) {
        collector.emit(repository.errorState(message))
    }
}
