/*
 * Wraps the message with errorState and emits it into a HotInfoDetail UI-state collector; this is
 * called from hotInfoDetailFlow's doError branch.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoDetail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StudyRepository.hotInfoDetailError(
    collector: FlowCollector<BaseViewModel.UiState<HotInfoDetail>>,
    errorMessage: String
) {
    collector.emit(errorState(errorMessage))
}
