/*
 * Emits an already fetched work detail as a success UiState to the caller's collector; this
 * function does no request or transformation itself.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassWorkDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * 作业详情请求成功时发送成功状态
 */
internal suspend fun ClassRepository.requestClassWorkDetailDataSuccess(
    collector: FlowCollector<BaseViewModel.UiState<ClassWorkDetail>>,
    classTestDetail: ClassWorkDetail
) {
    collector.emit(successState(classTestDetail))
}
