/*
 * Wraps the given OnceDaySelectSubjectList in the repository's success state and emits it to this
 * collector, suspending until the collector has taken it.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySelectSubjectList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<OnceDaySelectSubjectList>>.emitSubjectListSuccess(
    list: OnceDaySelectSubjectList,
    repository: StudyRepository
) {
    emit(repository.successState(list))
}
