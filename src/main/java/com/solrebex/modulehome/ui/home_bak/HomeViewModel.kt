/*
 * Keeps home-screen selection state: three strings are delegated through stateHandle on the
 * injected SavedStateHandle, each starting empty, beside an in-memory clock map.
 */
package com.solrebex.modulehome.ui.home_bak

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.modulehome.model.Home
import javax.inject.Inject

class HomeViewModel @Inject constructor(
        private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * This is a plain field, not a delegate, so it never goes through the SavedStateHandle and
     * starts as null.
     */
    var clockList: Map<String/*时钟id*/, Home.HomeClockItem>? = null

    var currentClockId: String? by savedStateHandle.stateHandle(initialValue = "")

    var currentDateStr: String? by savedStateHandle.stateHandle(initialValue = "")

    var currentClockOrder: String? by savedStateHandle.stateHandle(initialValue = "")
}
