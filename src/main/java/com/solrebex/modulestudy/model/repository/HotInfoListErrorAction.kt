/*
 * Wraps the message with errorState and emits it into a HotInfoList UI-state collector; this is
 * called from hotInfoListFlow's doError branch.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StudyRepository.hotInfoListError(
    collector: FlowCollector<BaseViewModel.UiState<HotInfoList>>,
    errorMessage: String
) {
    collector.emit(errorState(errorMessage))
}
