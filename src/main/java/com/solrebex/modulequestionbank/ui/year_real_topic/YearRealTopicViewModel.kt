/*
 * Keeps the page, category and paper type that a screen sets before asking for a list, and copies
 * each state the repository's flow emits into a read-only StateFlow that starts as UiState.None.
 */
package com.solrebex.modulequestionbank.ui.year_real_topic

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.YearRealTopic
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Past real papers (paperType 1) or mock papers (0) of a category, a page at a time.
 */
@HiltViewModel
class YearRealTopicViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    var page: Int = 0
    var categoryId: Int = -1
    var paperType: Int = -1

    private val _yearRealTopicListUiState = MutableStateFlow<UiState<YearRealTopic>>(UiState.None)
    val yearRealTopicListUiState: StateFlow<UiState<YearRealTopic>> = _yearRealTopicListUiState.asStateFlow()

    /**
     * Reads page, categoryId and paperType when called, so set them first; the -1 defaults reach
     * the repository unchanged. Each emitted state replaces the previous one.
     */
    fun requestQuestionListData() = launchOnUI {
        repository.requestQuestionListData(page, categoryId, paperType).collect { _yearRealTopicListUiState.value = it }
    }
}
