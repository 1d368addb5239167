/*
 * Turns a failure message into the repository's error state and emits it to the LatelyStudy
 * collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.modulestudy.model.bean.LatelyStudy
import kotlinx.coroutines.flow.FlowCollector

/** 错误 */
internal suspend fun FlowCollector<UiState<LatelyStudy>>.emitLatelyStudyError(
    message: String,
    repository: StudyRepository
) {
    emit(repository.errorState(message))
}
