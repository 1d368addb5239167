/*
 * Holds the form for a new leave: class, approver, start and end time, and reason, each held where
 * the screen can bind or set it. addLeave sends the current values through the repository and
 * mirrors every emitted state in addLeaveUiState. It validates nothing itself.
 */
package com.solrebex.moduleclass.ui.leave.add

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddLeaveViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /**
     * Must be set before addLeave; it is sent as is, even when empty.
     */
    var classId = ""

    /** 审批人 */
    val approveName = MutableStateFlow("")

    /** "yyyy-MM-dd HH:mm:ss", empty until picked */
    val startTimeShow = MutableStateFlow("")
    val endTimeShow = MutableStateFlow("")

    /** 请假事由, bound two ways to the input */
    val contentShow = MutableStateFlow("")

    private val _addLeaveUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val addLeaveUiState: StateFlow<UiState<BaseBean>>
        get() = _addLeaveUiState.asStateFlow()

    /** 提交请假；the screen checks the times and the reason first */
    fun addLeave() {
        launchOnUI {
            repository.addLeave(classId, startTimeShow.value, endTimeShow.value, contentShow.value)
                .collect { _addLeaveUiState.value = it }
        }
    }
}
