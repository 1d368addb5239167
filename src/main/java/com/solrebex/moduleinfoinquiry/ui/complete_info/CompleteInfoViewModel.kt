/*
 * Keeps the name, school and major fields built from the saved state handle, and sends them to the
 * server in one POST.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class CompleteInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val name by savedStateHandle.stateHandleMutableLiveData("")
    val school by savedStateHandle.stateHandleMutableLiveData("")
    val major by savedStateHandle.stateHandleMutableLiveData("")

    /**
     * coroutineScope supplies the scope that Post needs; await suspends until the response is
     * parsed as BaseBean, and request failures reach the caller.
     */
    suspend fun saveUserInfo(): BaseBean = coroutineScope {
        Post<BaseBean>("major/updateStuInfo") {
            // Values are read when this runs, so the fields must be set before saving.
            json("realName" to name.value,"school" to school.value,"specialty" to major.value)
        }.await()
    }
}
