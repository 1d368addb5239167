/*
 * Wraps the fetched detail with successState and emits it; this is called from hotInfoDetailFlow's
 * doSuccess branch.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoDetail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StudyRepository.hotInfoDetailSuccess(
    collector: FlowCollector<BaseViewModel.UiState<HotInfoDetail>>,
    detail: HotInfoDetail
) {
    collector.emit(successState(detail))
}
