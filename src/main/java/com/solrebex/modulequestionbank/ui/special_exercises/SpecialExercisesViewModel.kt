/*
 * Holds the topic list for a category in one state flow. It is filled by the same repository call
 * the home screen uses for chapters, with the categoryId the activity sets.
 */
package com.solrebex.modulequestionbank.ui.special_exercises

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Special (topic) exercises: the topics of a category with the student's progress and accuracy
 * on each.
 */
@HiltViewModel
class SpecialExercisesViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    var categoryId: String = ""

    private val _specialExercisesUiState = MutableStateFlow<UiState<QuestionBankHomeChapter>>(UiState.None)
    val specialExercisesUiState: StateFlow<UiState<QuestionBankHomeChapter>> = _specialExercisesUiState.asStateFlow()

    fun requestSpecialExercisesData() = launchOnUI {
        // Unlike the home view model, the categoryId in the response is not copied back, so the id
        // stays as the activity set it.
        repository.requestQuestionBankHomeChapter(categoryId).collect { _specialExercisesUiState.value = it }
    }
}
