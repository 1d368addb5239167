/*
 * Emits an error UI state carrying the given message into a plan collector, without making any
 * request.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计划：失败
 */
suspend fun StudyRepository.onceDayPlanError(
    collector: FlowCollector<BaseViewModel.UiState<OnceDaySetPlan>>,
    message: String
) {
    collector.emit(errorState(message))
}
