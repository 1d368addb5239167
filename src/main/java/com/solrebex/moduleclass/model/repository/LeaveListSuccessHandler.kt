package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleclass.model.bean.LeaveList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Typed as a suspend function of (CoroutineScope, LeaveList), the shape of doSuccess's block, so it can be passed straight to doSuccess;
 * the scope is ignored.
 */
internal class LeaveListSuccessHandler(
    private val collector: FlowCollector<UiState<LeaveList>>,
    private val repository: ClassRepository
) : suspend (CoroutineScope, LeaveList) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, list: LeaveList) {
        // Wraps the list through the repository so success states share one shape.
        collector.emit(repository.successState(list))
    }
}
