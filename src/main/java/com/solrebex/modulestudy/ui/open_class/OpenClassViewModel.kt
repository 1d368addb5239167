/*
 * Loads all open classes in one request and publishes each state the repository's flow emits to a
 * StateFlow, which starts at UiState.None. openClassAllData is never set in this class. The code
 * that handles a successful state has to store the answer there before the tab listener reads each
 * category's courses from it.
 */
package com.solrebex.modulestudy.ui.open_class

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.OpenClassAll
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestOpenClassAllData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 公开课：按分类的全部免费课程
 */
@HiltViewModel
class OpenClassViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _openClassAllUiState = MutableStateFlow<UiState<OpenClassAll>>(UiState.None)
    val openClassAllUiState: StateFlow<UiState<OpenClassAll>> get() = _openClassAllUiState.asStateFlow()

    /** The last loaded answer; the tab listener reads each category's courses from it. */
    var openClassAllData: OpenClassAll? = null

    /**
     * Each call starts a new request, and every state it emits replaces the current value.
     */
    fun requestOpenClassAllData() {
        launchOnUI {
            repository.requestOpenClassAllData().collect { _openClassAllUiState.value = it }
        }
    }
}
