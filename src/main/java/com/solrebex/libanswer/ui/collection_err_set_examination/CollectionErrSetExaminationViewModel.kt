/*
 * Sends three question actions to the repository, each in its own coroutine from launchOnUI, and
 * copies every emission of the returned flow into a state flow kept for that action, which starts
 * at UiState.None. isCollection and isLastPage are flags this class holds for the screen but never
 * writes itself.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination

import com.solrebex.libanswer.model.repository.AnswerRepository
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Going through the favourites (isCollection) or the wrong-answer book: collect, uncollect, and
 * take a question out of the wrong-answer book.
 */
@HiltViewModel
class CollectionErrSetExaminationViewModel @Inject constructor(private val repository: AnswerRepository) : BaseViewModel() {

    /**
     * Starts as true, and only callers change it.
     */
    val isCollection = MutableStateFlow(true)
    /** True on the closing page after the last question. */
    val isLastPage = MutableStateFlow(false)

    /**
     * Separate states keep a collect result from overwriting an uncollect or remove result, and a
     * new observer gets the latest value at once.
     */
    private val _collectQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val collectQuestionUiState: StateFlow<UiState<BaseBean>> = _collectQuestionUiState.asStateFlow()

    private val _unCollectQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val unCollectQuestionUiState: StateFlow<UiState<BaseBean>> = _unCollectQuestionUiState.asStateFlow()

    private val _removeQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val removeQuestionUiState: StateFlow<UiState<BaseBean>> = _removeQuestionUiState.asStateFlow()

    /**
     * Each call starts a fresh request, so two quick calls run side by side and the state ends on
     * whichever emitted last.
     */
    fun collectQuestion(questionId: Int) = into(repository.collectQuestion(questionId), _collectQuestionUiState)

    fun unCollectQuestion(questionId: Int) = into(repository.unCollectQuestion(questionId), _unCollectQuestionUiState)

    fun removeErrQuestion(questionId: Int) = into(repository.removeErrQuestion(questionId), _removeQuestionUiState)

    /**
     * Collects the repository flow to its end, copying each emission in order.
     */
    private fun <T> into(flow: Flow<UiState<T>>, state: MutableStateFlow<UiState<T>>) = launchOnUI {
        flow.collect { state.value = it }
    }
}
