package com.solrebex.modulequestionbank.ui.chapter_exercise

import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The choices made before a chapter exercise starts: how many questions (size), which (type: 0
 * all, 1 only those answered wrong before) and how (mode: 0 practice, the answer shown after each
 * question; 1 exam, the report at the end).
 */
@HiltViewModel
class ChapterExerciseViewModel @Inject constructor() : BaseViewModel() {

    val size = MutableStateFlow(10)
    val type = MutableStateFlow(0)
    val mode = MutableStateFlow(0)
}
