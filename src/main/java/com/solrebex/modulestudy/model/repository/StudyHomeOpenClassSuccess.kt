/*
 * Wraps the given StudyHomeOpenClass in the repository's success state and emits it to this
 * collector, suspending until the collector takes it.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<StudyHomeOpenClass>>.emitStudyHomeOpenClassSuccess(
    openClass: StudyHomeOpenClass,
    repository: StudyRepository
) {
    emit(repository.successState(openClass))
}
