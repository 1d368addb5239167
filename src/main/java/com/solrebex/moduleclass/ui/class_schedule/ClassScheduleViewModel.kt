/*
 * Loads a class's schedule for the month shown in the title. classId and titleTimeShow must be set
 * before requestScheduleListData is called. Each state the repository emits is pushed into a
 * StateFlow for the screen to collect.
 */
package com.solrebex.moduleclass.ui.class_schedule

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ScheduleList
import com.solrebex.moduleclass.model.repository.ClassRepository
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClassScheduleViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    private val _scheduleListUiState = MutableStateFlow<UiState<ScheduleList>>(UiState.None)
    val scheduleListUiState: StateFlow<UiState<ScheduleList>>
        get() = _scheduleListUiState.asStateFlow()

    var classId = ""
    /**
     * The title starts as the current month in "yyyy年MM月" form, and the request reads it back from
     * here.
     */
    val titleTimeShow = MutableStateFlow(SimpleDateFormat("yyyy年MM月").format(Date()))

    fun requestScheduleListData() {
        launchOnUI {
            // This turns the "yyyy年MM月" title into "yyyy-MM" by replacing 年 with a hyphen and
            // dropping 月.
            val yearAndMouth = titleTimeShow.value
                .replace("年", "-")
                .replace("月", "")
            repository.requestScheduleListData(yearAndMouth, classId)
                .collect { _scheduleListUiState.value = it }
        }
    }

}
