/*
 * Emits a success UI state wrapping plan data the caller already has, using the same collector
 * type as onceDayPlanError.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计划：发送成功状态
 */
suspend fun StudyRepository.onceDayPlanSuccess(
    collector: FlowCollector<BaseViewModel.UiState<OnceDaySetPlan>>,
    data: OnceDaySetPlan
) {
    collector.emit(successState(data))
}
