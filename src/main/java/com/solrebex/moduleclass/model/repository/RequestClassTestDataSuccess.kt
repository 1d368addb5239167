/*
 * Emits a success UI state that wraps a class test entity into a collector fixed at construction,
 * using the repository to build that state.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassTest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成功回调
 */
internal class RequestClassTestDataSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<ClassTest>>,
    private val repository: ClassRepository
) {

    suspend operator fun invoke(entity: ClassTest) {
        collector.emit(repository.successState(entity))
    }

}
