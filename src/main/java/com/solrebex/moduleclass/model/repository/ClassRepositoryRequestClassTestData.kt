/*
 * Sends one class-test list request built from class id, type, page and category, and reports the
 * outcome as UI states on the flow collector it extends, so a flow builder can call it directly.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassTest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<ClassTest>>.requestClassTestData(
    repository: ClassRepository,
    classId: String,
    type: String,
    page: String,
    category: String
) {
    val requestBody = RequestBodyBuilder()
        .addParam("classId", classId)
        .addParam("type", type)
        .addParam("page", page)
        .addParam("category", category)
        .build()
    val baseData = repository.api.requestClassTestData(requestBody)
    // The doSuccess block wraps the payload with successState, and the chained doError block turns
    // a failure into errorState, so collectors see repository-shaped states.
    baseData.doSuccess {
        emit(repository.successState(it))
    }.doError {
        emit(repository.errorState(it))
    }
}
