/*
 * Wraps message in the repository's error state and emits it to this OnceDaySelectSubjectList
 * collector, suspending until the collector takes it.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySelectSubjectList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<OnceDaySelectSubjectList>>.emitSubjectListError(
    message: String,
    repository: StudyRepository
) {
    emit(repository.errorState(message))
}
