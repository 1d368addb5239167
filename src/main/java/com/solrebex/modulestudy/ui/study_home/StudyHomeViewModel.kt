/*
 * Holds the study home screen's two separate streams, recently studied items and open classes,
 * each as a StateFlow that starts at UiState.None. Each request method collects a repository flow
 * inside launchOnUI and copies every UiState it emits into its own private MutableStateFlow. The
 * screen only reads the exposed read-only views. The two requests share no state, so they can be
 * called in any order.
 */
package com.solrebex.modulestudy.ui.study_home

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.LatelyStudy
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestLatelyStudyData
import com.solrebex.modulestudy.model.repository.requestStudyHomeOpenClassData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 学习首页：最近学习和公开课
 */
@HiltViewModel
class StudyHomeViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _latelyStudyUiState = MutableStateFlow<UiState<LatelyStudy>>(UiState.None)
    /**
     * The getter wraps the mutable flow again on each access, so observers can read values but
     * cannot set them.
     */
    val latelyStudyUiState: StateFlow<UiState<LatelyStudy>> get() = _latelyStudyUiState.asStateFlow()

    private val _studyHomeOpenClassUiState = MutableStateFlow<UiState<StudyHomeOpenClass>>(UiState.None)
    val studyHomeOpenClassUiState: StateFlow<UiState<StudyHomeOpenClass>>
        get() = _studyHomeOpenClassUiState.asStateFlow()

    fun requestLatelyStudyData() {
        launchOnUI {
            repository.requestLatelyStudyData().collect { _latelyStudyUiState.value = it }
        }
    }

    fun requestStudyHomeOpenClassData() {
        launchOnUI {
            repository.requestStudyHomeOpenClassData().collect { _studyHomeOpenClassUiState.value = it }
        }
    }
}
