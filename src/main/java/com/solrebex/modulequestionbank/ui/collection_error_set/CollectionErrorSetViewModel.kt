/*
 * Holds two UI state flows filled from QuestionBankRepository: the chapters of a category that
 * hold favourite or wrong questions, and the questions of one chapter. isCollection decides which
 * of the two sets both requests use, so the activity sets it, along with categoryId, before
 * calling either request. Both flows start at UiState.None. Each request collects the repository's
 * flow into its own state.
 */
package com.solrebex.modulequestionbank.ui.collection_error_set

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import com.solrebex.modulequestionbank.model.bean.CollectionErrorSet
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Favourites (isCollection) or the wrong-answer book: the chapters holding such questions, and a
 * chapter's questions to go through them.
 */
@HiltViewModel
class CollectionErrorSetViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    /**
     * Chooses both the type code sent for the chapter list and which repository call loads a
     * chapter's questions.
     */
    var isCollection: Boolean = true
    var categoryId: String = ""

    private val _collectionErrorSetUiState = MutableStateFlow<UiState<CollectionErrorSet>>(UiState.None)
    val collectionErrorSetUiState: StateFlow<UiState<CollectionErrorSet>> = _collectionErrorSetUiState.asStateFlow()

    private val _questionListUiState = MutableStateFlow<UiState<CollectionErrSetQuestion>>(UiState.None)
    val questionListUiState: StateFlow<UiState<CollectionErrSetQuestion>> = _questionListUiState.asStateFlow()

    fun requestCollectionErrorSetData() = launchOnUI {
        // Favourites use type code 1 and the wrong-answer book uses 2.
        repository.requestCollectionErrorSetData(if (isCollection) 1 else 2, categoryId)
            .collect { _collectionErrorSetUiState.value = it }
    }

    /**
     * Each Success emitted here carries the page list that the activity turns into navigation to
     * the review screen.
     */
    fun requestQuestionList(chapterId: String) = launchOnUI {
        (if (isCollection) repository.requestCollectionDataList(chapterId) else repository.requestErrSetDataList(chapterId))
            .collect { _questionListUiState.value = it }
    }
}
