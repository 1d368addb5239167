/*
 * Emits an error UI state for class test data into a collector fixed at construction, using the
 * repository to turn the message string into that state.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassTest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 失败回调
 */
internal class RequestClassTestDataError(
    private val collector: FlowCollector<BaseViewModel.UiState<ClassTest>>,
    private val repository: ClassRepository
) {

    suspend operator fun invoke(message: String) {
        collector.emit(repository.errorState(message))
    }

}
