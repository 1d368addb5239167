/*
 * Holds the subject passed to the front page and fetches its plan. Each request launches a
 * coroutine that copies every UiState into a StateFlow that starts at UiState.None.
 */
package com.solrebex.modulestudy.ui.once_day.front

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestOnceDayFrontPlanData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 每日一记首页：科目、学习进度和当前计划
 */
@HiltViewModel
class OnceDayFrontViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _onceDayPlanUiState = MutableStateFlow<UiState<OnceDaySetPlan>>(UiState.None)
    val onceDayPlanUiState: StateFlow<UiState<OnceDaySetPlan>> get() = _onceDayPlanUiState.asStateFlow()

    /**
     * The activity sets these from its extras. wordType is read each time the plan is requested.
     */
    var wordType = ""
    var classify = ""
    var name = ""
    var url = ""

    fun requestOnceDayPlanData() {
        launchOnUI {
            repository.requestOnceDayFrontPlanData(wordType).collect { _onceDayPlanUiState.value = it }
        }
    }
}
