/*
 * Wraps the given OpenClassAll in the repository's success state and emits it to this collector,
 * suspending until it is collected.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OpenClassAll
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<OpenClassAll>>.emitOpenClassAllSuccess(
    all: OpenClassAll,
    repository: StudyRepository
) {
    emit(repository.successState(all))
}
