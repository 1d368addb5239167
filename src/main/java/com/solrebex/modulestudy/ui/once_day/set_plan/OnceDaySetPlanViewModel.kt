/*
 * Backs the plan screen with two requests, each publishing its states to its own StateFlow. One
 * loads the plan for wordType; the other saves planNum and planDays for wordType. The three fields
 * are plain strings that the screen sets before calling. They are read when each request starts
 * and are not checked here, so empty values are sent as they are.
 */
package com.solrebex.modulestudy.ui.once_day.set_plan

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestOnceDayPlanData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 每日一记：设置计划（每天条数 × 天数）
 */
@HiltViewModel
class OnceDaySetPlanViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _onceDaySetPlanUiState = MutableStateFlow<UiState<OnceDaySetPlan>>(UiState.None)
    val onceDaySetPlanUiState: StateFlow<UiState<OnceDaySetPlan>> get() = _onceDaySetPlanUiState.asStateFlow()

    private val _saveOnceDayPlanUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val saveOnceDayPlanUiState: StateFlow<UiState<BaseBean>> get() = _saveOnceDayPlanUiState.asStateFlow()

    var wordType = ""
    var planNum = ""
    var planDays = ""

    fun requestOnceDayPlanData() {
        launchOnUI {
            repository.requestOnceDayPlanData(wordType).collect { _onceDaySetPlanUiState.value = it }
        }
    }

    fun saveOnceDayPlanData() {
        launchOnUI {
            // The repository takes the arguments in the order count, days, word type.
            repository.saveOnceDayPlanData(planNum, planDays, wordType).collect { _saveOnceDayPlanUiState.value = it }
        }
    }
}
