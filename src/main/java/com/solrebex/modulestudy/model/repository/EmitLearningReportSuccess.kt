/*
 * Wraps a fetched LearningReport in the repository's success state and emits it to the collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.modulestudy.model.bean.LearningReport
import kotlinx.coroutines.flow.FlowCollector

/** 成功 */
internal suspend fun FlowCollector<UiState<LearningReport>>.emitLearningReportSuccess(
    report: LearningReport,
    repository: StudyRepository
) {
    // The state is typed for LearningReport because the receiver collector is.
    emit(repository.successState(report))
}
