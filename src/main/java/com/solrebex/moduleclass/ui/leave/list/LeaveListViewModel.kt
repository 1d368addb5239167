/*
 * Holds the class and approver the list screen was opened with, plus the latest state of the
 * leave-list request. Each requestLeaveListData call starts a repository flow for one page and
 * writes every state it emits into leaveListUiState.
 */
package com.solrebex.moduleclass.ui.leave.list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.LeaveList
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LeaveListViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    var classId = ""
    /**
     * No request here uses it; the list screen reads it to forward to the add screen.
     */
    var approveName = ""

    private val _leaveListUiState = MutableStateFlow<UiState<LeaveList>>(UiState.None)
    val leaveListUiState: StateFlow<UiState<LeaveList>>
        get() = _leaveListUiState.asStateFlow()

    /** 请假记录的第 [page] 页 */
    fun requestLeaveListData(page: Int) {
        launchOnUI {
            repository.requestLeaveListData(classId, page.toString()).collect { _leaveListUiState.value = it }
        }
    }
}
