/*
 * Wraps the message with errorState and emits it into a HotInfoCategory UI-state collector,
 * suspending until the collector takes it.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoCategory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StudyRepository.hotInfoCategoryError(
    collector: FlowCollector<BaseViewModel.UiState<HotInfoCategory>>,
    errorMessage: String
) {
    collector.emit(errorState(errorMessage))
}
