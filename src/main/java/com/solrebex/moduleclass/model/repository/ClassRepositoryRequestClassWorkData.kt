/*
 * Builds a request body from the class id, type and page, then calls the work-list API. A success
 * or error UiState is emitted into the caller's flow collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassTest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按班级、类型和页码获取作业列表
 */
internal suspend fun ClassRepository.requestClassWorkData(
    collector: FlowCollector<BaseViewModel.UiState<ClassTest>>,
    classId: String,
    type: String,
    page: String
) {
    // The keys are classId, type and page. Every value is passed as a string, including the page
    // number.
    val json = RequestBodyBuilder()
        .addParam("classId", classId)
        .addParam("type", type)
        .addParam("page", page)
        .build()
    api.requestClassWorkData(json)
        .doSuccess { collector.emit(successState(it)) }
        .doError { collector.emit(errorState(it)) }
}
