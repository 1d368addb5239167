/*
 * Backs the class test list with three independent state flows: a paged list, the questions of a
 * test to start or continue, and the result of a handed-in test. classId, type and category are
 * read at each list request, so they must be set before a refresh. Both per-test requests first
 * record the tapped test in currentTest. The page pairs that test with the detail that arrives
 * later.
 */
package com.solrebex.moduleclass.ui.class_test_list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassTest
import com.solrebex.moduleclass.model.bean.ClassTestDetail
import com.solrebex.moduleclass.model.bean.ClassTestResult
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ClassTestListViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    var classId = ""
    /**
     * Sent as the list's type parameter on every page request; nothing here changes it from "0".
     */
    var type = "0"

    /** 分类 (科目); empty for all */
    var category = ""

    private val _classTestUiState = MutableStateFlow<UiState<ClassTest>>(UiState.None)
    val classTestUiState: StateFlow<UiState<ClassTest>>
        get() = _classTestUiState.asStateFlow()

    private val _classTestDetailUiState = MutableStateFlow<UiState<ClassTestDetail>>(UiState.None)
    val classTestDetailUiState: StateFlow<UiState<ClassTestDetail>>
        get() = _classTestDetailUiState.asStateFlow()

    private val _classTestResultUiState = MutableStateFlow<UiState<ClassTestResult>>(UiState.None)
    val classTestResultUiState: StateFlow<UiState<ClassTestResult>>
        get() = _classTestResultUiState.asStateFlow()

    /** The test whose questions or result were asked for last. */
    var currentTest: ClassTest.ClassTestItem? = null

    /** 测试列表的第 [page] 页 */
    fun requestClassTestData(page: Int) {
        launchOnUI {
            repository.requestClassTestData(classId, type, page.toString(), category).collect { _classTestUiState.value = it }
        }
    }

    /** 题目, to start or continue [item] */
    fun requestClassTestDetailData(item: ClassTest.ClassTestItem) {
        // Recorded before the request starts, so it is already set when the detail state reaches
        // the page.
        currentTest = item
        launchOnUI {
            repository.requestClassTestDetailData(item.testId).collect { _classTestDetailUiState.value = it }
        }
    }

    /** 成绩 of a handed-in [item] */
    fun requestClassTestResultData(item: ClassTest.ClassTestItem) {
        currentTest = item
        launchOnUI {
            repository.requestClassTestResultData(item.testId).collect { _classTestResultUiState.value = it }
        }
    }
}
