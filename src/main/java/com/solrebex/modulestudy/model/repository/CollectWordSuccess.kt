/*
 * Emits a success UI state for a collect-word response into the collector shared with
 * CollectWordFlow and CollectWordError. The repository wraps the returned bean into that state.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收藏单词。
 *
 */
class CollectWordSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<out BaseBean>>,
    private val repository: StudyRepository,
) : suspend (CoroutineScope, BaseBean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, res: BaseBean) {
        collector.emit(repository.successState(res))
    }
}
