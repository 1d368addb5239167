/*
 * Holds home-screen state: the clock map lives only in memory, while clock, date, order, a range
 * flag and a calendar date are delegated through stateHandle to the injected SavedStateHandle.
 */
package com.solrebex.modulehome.ui.home_bak2

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.modulehome.model.Home
import javax.inject.Inject

class HomeViewModel @Inject constructor(
        private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var clockList: Map<String/*时钟id*/, Home.HomeClockItem>? = null

    var currentClockId: String? by savedStateHandle.stateHandle(initialValue = "")

    var currentDateStr: String? by savedStateHandle.stateHandle(initialValue = "")

    var currentClockOrder: String? by savedStateHandle.stateHandle(initialValue = "")

    /**
     * Starts true; the type is nullable, so readers must handle null apart from false.
     */
    var runOnceSetRange: Boolean? by savedStateHandle.stateHandle(initialValue = true)

    /**
     * Year, month and day each start at -1 until a value is stored.
     */
    var calendarYear: Int? by savedStateHandle.stateHandle(initialValue = -1)

    var calendarMonth: Int? by savedStateHandle.stateHandle(initialValue = -1)

    var calendarDay: Int? by savedStateHandle.stateHandle(initialValue = -1)

}
