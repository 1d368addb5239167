/*
 * Keeps the class id and the selected tab type that every question-list request sends, plus the
 * latest state of that request for the screen to collect. Both fields must be set before a page is
 * requested.
 */
package com.solrebex.moduleclass.ui.qa.list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.QAList
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QAListViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    var classId = ""

    /** "0" 公开问答, "1" 我的提问 */
    var type = "0"

    private val _qaListUiState = MutableStateFlow<UiState<QAList>>(UiState.None)
    val qaListUiState: StateFlow<UiState<QAList>>
        get() = _qaListUiState.asStateFlow()

    /** 问答列表的第 [page] 页 */
    fun requestQAListData(page: Int) {
        launchOnUI {
            // The page number is sent as a string, after classId and type.
            repository.requestQAListData(classId, type, page.toString()).collect { _qaListUiState.value = it }
        }
    }
}
