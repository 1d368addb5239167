/*
 * Wraps the fetched list page with successState and emits it; this is called from
 * hotInfoListFlow's doSuccess branch.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StudyRepository.hotInfoListSuccess(
    collector: FlowCollector<BaseViewModel.UiState<HotInfoList>>,
    list: HotInfoList
) {
    collector.emit(successState(list))
}
