/*
 * Holds the subject list for the selection screen. requestOnceDaySelectSubjectListData runs the
 * repository request inside launchOnUI and writes each state the flow emits into a StateFlow,
 * which starts at UiState.None. The screen calls it on every resume, so each new answer replaces
 * the previous one.
 */
package com.solrebex.modulestudy.ui.once_day.select_subject

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OnceDaySelectSubjectList
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestOnceDaySelectSubjectListData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 每日一记：选择科目
 */
@HiltViewModel
class OnceDaySelectSubjectViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _onceDaySelectSubjectListUiState = MutableStateFlow<UiState<OnceDaySelectSubjectList>>(UiState.None)
    val onceDaySelectSubjectListUiState: StateFlow<UiState<OnceDaySelectSubjectList>>
        get() = _onceDaySelectSubjectListUiState.asStateFlow()

    /**
     * Calling again while a request is running starts another; whichever emits last sets the
     * state.
     */
    fun requestOnceDaySelectSubjectListData() {
        launchOnUI {
            repository.requestOnceDaySelectSubjectListData().collect { _onceDaySelectSubjectListUiState.value = it }
        }
    }
}
