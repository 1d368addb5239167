/*
 * Wraps a loaded QAList in the repository's success state and emits it into the collector given at
 * construction.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleclass.model.bean.QAList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class QAListSuccessHandler (
    private val collector: FlowCollector<UiState<QAList>>,
    private val repository: ClassRepository
) : suspend (CoroutineScope, QAList) -> Unit {

    /**
     * The scope is unused; the signature matches the block that doSuccess takes.
     */
    override suspend fun invoke(scope: CoroutineScope, list: QAList) {
        collector.emit(repository.successState(list))
    }
}
