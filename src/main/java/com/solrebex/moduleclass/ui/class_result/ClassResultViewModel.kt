/*
 * Holds one test result as a state flow for the result page. It gets the result in one of two
 * ways. showResult sets a result already in hand and records its testId.
 * requestClassTestResultData loads the result by testId through the repository, and each state the
 * repository emits replaces the flow's value.
 */
package com.solrebex.moduleclass.ui.class_result

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassTestResult
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ClassResultViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /**
     * Set by showResult, or by the page before requestClassTestResultData. The request sends it
     * unchanged, even when it is empty.
     */
    var testId = ""

    private val _classTestResultUiState = MutableStateFlow<UiState<ClassTestResult>>(UiState.None)
    val classTestResultUiState: StateFlow<UiState<ClassTestResult>>
        get() = _classTestResultUiState.asStateFlow()

    /** Shows a result the caller already fetched, without a request. */
    fun showResult(result: ClassTestResult) {
        testId = result.testId
        _classTestResultUiState.value = UiState.Success(result)
    }

    /** 测试成绩 */
    fun requestClassTestResultData() {
        launchOnUI {
            repository.requestClassTestResultData(testId).collect { _classTestResultUiState.value = it }
        }
    }
}
