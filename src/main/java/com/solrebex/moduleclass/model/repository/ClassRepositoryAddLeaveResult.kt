package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请假提交成功：the response bean goes through unchanged, wrapped as a success state.
 */
internal suspend fun ClassRepository.addLeaveSuccess(
    collector: FlowCollector<UiState<out BaseBean>>,
    bean: BaseBean
) {
    collector.emit(successState(bean))
}

/**
 * 请假提交失败：the server's message goes through unchanged, wrapped as an error state.
 */
internal suspend fun ClassRepository.addLeaveError(
    collector: FlowCollector<UiState<out BaseBean>>,
    message: String
) {
    collector.emit(errorState(message))
}
