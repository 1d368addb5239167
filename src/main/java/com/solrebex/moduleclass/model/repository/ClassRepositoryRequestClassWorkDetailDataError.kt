/*
 * Wraps a failure message for a work-detail request in an error UiState and emits it to the
 * caller's collector; no request is made here.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassWorkDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * 作业详情请求失败时发送错误状态
 */
internal suspend fun ClassRepository.requestClassWorkDetailDataError(
    collector: FlowCollector<BaseViewModel.UiState<ClassWorkDetail>>,
    errorMessage: String
) {
    collector.emit(errorState(errorMessage))
}
