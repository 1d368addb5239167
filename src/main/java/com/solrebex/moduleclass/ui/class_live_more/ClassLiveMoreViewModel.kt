/*
 * Holds one class's live list state for ClassLiveMoreActivity. classId must be set before
 * requestClassHomeLiveData runs. Each call collects the repository flow into the single StateFlow,
 * and since it takes no page it always fetches the same full list.
 */
package com.solrebex.moduleclass.ui.class_live_more

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ClassLiveMoreViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /**
     * Empty until the activity reads its extra.
     */
    var classId = ""

    private val _classHomeLiveUiState = MutableStateFlow<UiState<ClassHomeLive>>(UiState.None)
    val classHomeLiveUiState: StateFlow<UiState<ClassHomeLive>>
        get() = _classHomeLiveUiState.asStateFlow()

    /** 班级的全部直播 */
    fun requestClassHomeLiveData() {
        launchOnUI {
            repository.requestClassHomeLiveData(classId).collect { _classHomeLiveUiState.value = it }
        }
    }
}
