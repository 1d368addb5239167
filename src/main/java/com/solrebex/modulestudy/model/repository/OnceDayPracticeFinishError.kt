/*
 * Emits an error UI state for the daily-practice finish submission into the collector shared with
 * OnceDayPracticeFinishFlow. The repository builds that state from the error message.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 一日一练完成提交接口
 *
 */
class OnceDayPracticeFinishError(
    private val collector: FlowCollector<BaseViewModel.UiState<out BaseBean>>,
    private val repository: StudyRepository,
) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: String) {
        collector.emit(repository.errorState(error))
    }
}
