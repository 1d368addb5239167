/*
 * Holds the statistics state (with the category list) and the chapter state for the home screen,
 * both filled from QuestionBankRepository using categoryId. A successful chapter response copies
 * its categoryId and categoryName back into this view model. An empty id is therefore replaced by
 * the category the response names, and later requests use it.
 */
package com.solrebex.modulequestionbank.ui.home

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The question-bank home: the statistics with the categories, and the chapters of the picked
 * category (categoryId; the first category until one is picked).
 */
@HiltViewModel
class QuestionBankHomeViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    /**
     * "" until a category is picked or a chapter response supplies one. It is overwritten on each
     * successful chapter response.
     */
    var categoryId: String = ""
    /**
     * Kept as a flow so the bound layout can follow it. It is written only when a chapter request
     * succeeds.
     */
    val categoryName = MutableStateFlow("")

    private val _questionBankHomeUiState = MutableStateFlow<UiState<QuestionBankHome>>(UiState.None)
    val questionBankHomeUiState: StateFlow<UiState<QuestionBankHome>> = _questionBankHomeUiState.asStateFlow()

    private val _chapterUiState = MutableStateFlow<UiState<QuestionBankHomeChapter>>(UiState.None)
    val chapterUiState: StateFlow<UiState<QuestionBankHomeChapter>> = _chapterUiState.asStateFlow()

    fun requestQuestionStatisticsData() = launchOnUI {
        repository.requestQuestionStatisticsData(categoryId).collect { _questionBankHomeUiState.value = it }
    }

    fun requestChapterData() = launchOnUI {
        repository.requestQuestionBankHomeChapter(categoryId).collect {
            // Only Success carries data. Loading or error states pass through without touching the
            // id or name.
            if (it is UiState.Success) {
                categoryId = it.data.categoryId
                categoryName.value = it.data.categoryName
            }
            // The state is assigned after categoryId is updated, so the fragment's collector
            // already sees the new id when showStats reads it.
            _chapterUiState.value = it
        }
    }
}
