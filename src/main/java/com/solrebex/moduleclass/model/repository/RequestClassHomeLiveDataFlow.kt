/*
 * Sends the class id to the class home live API through the repository and emits the result into
 * the supplied collector, which the repository wraps as a success or error UI state.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import kotlinx.coroutines.flow.FlowCollector

/**
 * 班级首页
 */
internal class RequestClassHomeLiveDataFlow(
    private val classId: String,
    private val repository: ClassRepository
) {

    suspend operator fun invoke(collector: FlowCollector<BaseViewModel.UiState<ClassHomeLive>>) {
        // Unlike the book claim request, this body carries no page parameter.
        RequestBodyBuilder().addParam("classId", classId).build().let { requestBody ->
            repository.api.requestClassHomeLiveData(requestBody).doSuccess {
                collector.emit(repository.successState(it))
            }.doError {
                collector.emit(repository.errorState(it))
            }
        }
    }

}
