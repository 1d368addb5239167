/*
 * Fetches one article by infoId and mirrors each UiState from the repository flow into a StateFlow
 * that starts at UiState.None.
 */
package com.solrebex.modulestudy.ui.hot_info_detail

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoDetail
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestHotInfoDetailData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 热度分析详情
 */
@HiltViewModel
class HotInfoDetailViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _hotInfoDetailUiState = MutableStateFlow<UiState<HotInfoDetail>>(UiState.None)
    val hotInfoDetailUiState: StateFlow<UiState<HotInfoDetail>> get() = _hotInfoDetailUiState.asStateFlow()

    /**
     * This is read when requestHotInfoDetailData runs, so it must be set first. Each call starts a
     * new collection that writes the same state.
     */
    var infoId = ""

    fun requestHotInfoDetailData() {
        launchOnUI {
            repository.requestHotInfoDetailData(infoId).collect { _hotInfoDetailUiState.value = it }
        }
    }
}
