/*
 * Keeps the old class home's chosen class and class list, and exposes the two StateFlows the
 * fragment observes. The fragment writes classList and currentClass from each list result.
 * requestClassHomeLiveData then reads currentClass, so it must run after a class has been chosen.
 * Each request overwrites its flow with every state its collection emits.
 */
package com.solrebex.moduleclass.ui.class_home_bak

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import com.solrebex.moduleclass.model.bean.HomeClassList
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 班级首页（旧版）：我的班级与所选班级的直播
 */
@HiltViewModel
class ClassHomeViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /** The chosen class; null until the class list arrives */
    var currentClass: HomeClassList.HomeClassListItem? = null

    /**
     * Replaced as a whole on each list result; the fragment sets its items' checked flags.
     */
    var classList: List<HomeClassList.HomeClassListItem> = emptyList()

    private val _homeClassListUiState = MutableStateFlow<UiState<HomeClassList>>(UiState.None)
    val homeClassListUiState: StateFlow<UiState<HomeClassList>>
        get() = _homeClassListUiState.asStateFlow()

    private val _classHomeLiveUiState = MutableStateFlow<UiState<ClassHomeLive>>(UiState.None)
    val classHomeLiveUiState: StateFlow<UiState<ClassHomeLive>>
        get() = _classHomeLiveUiState.asStateFlow()

    /** 我的班级 (first page, all classes) */
    fun requestHomeClassListData() {
        launchOnUI {
            // Sends an empty classId as the filter and "0" as the page.
            repository.requestHomeClassListData("", "0").collect { _homeClassListUiState.value = it }
        }
    }

    /** 所选班级的直播 */
    fun requestClassHomeLiveData() {
        // Makes no request when no class is chosen, which leaves the last live state in place.
        val classId = currentClass?.classId ?: return
        launchOnUI {
            repository.requestClassHomeLiveData(classId).collect { _classHomeLiveUiState.value = it }
        }
    }
}
