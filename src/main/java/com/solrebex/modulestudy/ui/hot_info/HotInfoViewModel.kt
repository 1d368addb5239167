/*
 * Holds the heat analysis category and list states for a screen. Each request launches a coroutine
 * that copies every UiState from the repository flow into a StateFlow that starts at UiState.None.
 * The list request reads page and typeId at the moment it is called, so the caller must set both
 * first.
 */
package com.solrebex.modulestudy.ui.hot_info

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoCategory
import com.solrebex.modulestudy.model.bean.HotInfoList
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestHotInfoCategoryList
import com.solrebex.modulestudy.model.repository.requestHotInfoListData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 热度分析：分类（大类标签、子分类按钮）和所选子分类的分页列表
 */
@HiltViewModel
class HotInfoViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _hotInfoCategoryUiState = MutableStateFlow<UiState<HotInfoCategory>>(UiState.None)
    val hotInfoCategoryUiState: StateFlow<UiState<HotInfoCategory>> get() = _hotInfoCategoryUiState.asStateFlow()

    private val _hotInfoListUiState = MutableStateFlow<UiState<HotInfoList>>(UiState.None)
    val hotInfoListUiState: StateFlow<UiState<HotInfoList>> get() = _hotInfoListUiState.asStateFlow()

    var categoryList: List<HotInfoCategory.HotInfoCategoryItem> = emptyList()

    /** Page to request next, from 0. */
    var page = 0

    /** The checked sub-category's id. */
    var typeId = ""

    fun requestHotInfoCategoryList() {
        launchOnUI {
            repository.requestHotInfoCategoryList().collect { _hotInfoCategoryUiState.value = it }
        }
    }

    fun requestHotInfoListData() {
        launchOnUI {
            // page goes out as its decimal string, for example 0 becomes "0". This class never
            // advances page. Overlapping calls all write the same state, so the last emission
            // wins.
            repository.requestHotInfoListData(page.toString(), typeId).collect { _hotInfoListUiState.value = it }
        }
    }
}
