/*
 * Loads one leave by id and can cancel it. Each request has its own state flow, so the screen
 * reacts to the detail and to the cancel result separately. Both calls read leaveId, which must be
 * set before either runs.
 */
package com.solrebex.moduleclass.ui.leave.detail

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.LeaveDetail
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LeaveDetailViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    var leaveId = ""

    private val _leaveDetailUiState = MutableStateFlow<UiState<LeaveDetail>>(UiState.None)
    val leaveDetailUiState: StateFlow<UiState<LeaveDetail>>
        get() = _leaveDetailUiState.asStateFlow()

    private val _cancelLeaveUiState = MutableStateFlow<UiState<Any?>>(UiState.None)
    val cancelLeaveUiState: StateFlow<UiState<Any?>>
        get() = _cancelLeaveUiState.asStateFlow()

    /** 请假详情 */
    fun requestLeaveDetailData() {
        launchOnUI {
            repository.requestLeaveDetailData(leaveId).collect { _leaveDetailUiState.value = it }
        }
    }

    /** 撤销请假 */
    fun cancelLeave() {
        launchOnUI {
            // A successful cancel does not reload the detail here; requestLeaveDetailData has to
            // be called again to show the new status.
            repository.cancelLeave(leaveId).collect { _cancelLeaveUiState.value = it }
        }
    }
}
