/*
 * Turns message into the repository's error state and emits it to this StudyHomeOpenClass
 * collector, suspending until the collector takes it.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<StudyHomeOpenClass>>.emitStudyHomeOpenClassError(
    message: String,
    repository: StudyRepository
) {
    emit(repository.errorState(message))
}
