/*
 * Submits a leave request for a class. The four strings become request parameters, and
 * api.addLeave sends the body. doSuccess and doError pass the outcome to addLeaveSuccess or
 * addLeaveError, together with the caller's collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * description 请假
 */
internal suspend fun ClassRepository.addLeave(
    collector: FlowCollector<UiState<out BaseBean>>,
    classId: String,
    beginTime: String,
    endTime: String,
    content: String
) {
    // Values are added exactly as passed, and none is checked for emptiness first.
    val body =
        RequestBodyBuilder()
            .addParam("classId", classId)
            .addParam("beginTime", beginTime)
            .addParam("endTime", endTime)
            .addParam("content", content)
            .build()

    api.addLeave(body)
        .doSuccess { bean ->
            addLeaveSuccess(collector, bean)
        }
        .doError { message ->
            addLeaveError(collector, message)
        }
}
