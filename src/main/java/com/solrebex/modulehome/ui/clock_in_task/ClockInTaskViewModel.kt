package com.solrebex.modulehome.ui.clock_in_task

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.modulehome.model.Home
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** State of the clock-in calendar: the month's task days and the day picked on it. */
@HiltViewModel
class ClockInTaskViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** The loaded month's tasks by "yyyy-MM-dd"; null until the first answer of home/mainPage. */
    var clockList: Map<String, Home.HomeClockItem>? = null

    var currentClockId: String? by savedStateHandle.stateHandle(initialValue = "")

    var currentDateStr: String? by savedStateHandle.stateHandle(initialValue = "")

    var currentClockOrder: String? by savedStateHandle.stateHandle(initialValue = "")

    /** The calendar reports a month change twice while it lays out; those two calls load nothing. */
    var twiceNoRun: Int? by savedStateHandle.stateHandle(initialValue = 0)

    /** The selectable range is set from the first stage plan that arrives, once. */
    var runOnceSetRange: Boolean? by savedStateHandle.stateHandle(initialValue = true)

    /** Set when a RefreshClockInTaskData event reloads the month, so the view returns to the picked day. */
    var isClockedRefreshData: Boolean? by savedStateHandle.stateHandle(initialValue = false)
}
