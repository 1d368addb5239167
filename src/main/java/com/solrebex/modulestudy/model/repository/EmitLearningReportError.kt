/*
 * Turns a failure message into the repository's error state and emits it to the LearningReport
 * collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.modulestudy.model.bean.LearningReport
import kotlinx.coroutines.flow.FlowCollector

/** 错误 */
internal suspend fun FlowCollector<UiState<LearningReport>>.emitLearningReportError(
    message: String,
    repository: StudyRepository
) {
    emit(repository.errorState(message))
}
