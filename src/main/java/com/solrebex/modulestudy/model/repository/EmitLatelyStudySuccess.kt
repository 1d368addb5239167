/*
 * Wraps a loaded LatelyStudy in the repository's success state and emits it to the collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.modulestudy.model.bean.LatelyStudy
import kotlinx.coroutines.flow.FlowCollector

/** 成功：转换并发射 */
internal suspend fun FlowCollector<UiState<LatelyStudy>>.emitLatelyStudySuccess(
    study: LatelyStudy,
    repository: StudyRepository
) {
    // Suspends until the collector has taken the state, so the caller resumes only after delivery.
    emit(repository.successState(study))
}
