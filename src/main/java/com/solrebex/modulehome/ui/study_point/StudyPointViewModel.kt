/*
 * Fetches study-point data by posting the stored area and the current search keyword to the
 * base/list endpoint. The keyword is held in a LiveData tied to the SavedStateHandle.
 */
package com.solrebex.modulehome.ui.study_point

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.modulehome.model.StudyPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class StudyPointViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * This is read on first access and then cached for the ViewModel's lifetime, so reqData keeps
     * sending that first value even if the stored area changes later.
     */
    val area by lazy { DataStoreUtil.getSyncData("HOME_DICT_AREA", "") }
    val searchKeyword: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")

    suspend fun reqData(): StudyPoint = coroutineScope {
        Post<StudyPoint>("base/list") {
            json("area" to area, "search" to searchKeyword.value)
        }.await()
    }
}
