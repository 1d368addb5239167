/*
 * Backs a question screen: it keeps the loaded question list, uploads an image and stores the
 * result on the given question, and runs at most one AI analysis request at a time. uploadImg
 * collects the repository flow and relays every state into upImgUrlUiState. requestAiAnalysis
 * reads questionList through buildAiContent, so the list must be filled before it is called. A
 * running analysis job blocks new requests until it ends or cancelAiAnalysis clears it.
 */
package com.solrebex.libanswer.ui.question_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.model.bean.UpLoadImg
import com.solrebex.libanswer.model.repository.AnswerRepository
import com.solrebex.libbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class QuestionViewModel @Inject constructor(private val repository: AnswerRepository) :
    BaseViewModel() {
    var mode: Int = -1
    var courseName: String = ""
    var questionId: Int = 0
    private var aiAnalysisJob: Job? = null

    var questionList: List<QuestionItem> = emptyList()

    val refreshQuestionScroll = MutableLiveData<Long>(System.currentTimeMillis())

    private val _upImgUrlUiState = MutableStateFlow<UiState<UpLoadImg>>(UiState.None)
    val upImgUrlUiState: StateFlow<UiState<UpLoadImg>> = _upImgUrlUiState.asStateFlow()

    val fromType = MutableStateFlow("0")

    fun uploadImg(imgPath: String, questionModel: QuestionItem) {
        launchOnUI {
            val uploadImgFlow = repository.uploadImg(imgPath)
            uploadImgFlow.collect(object : FlowCollector<UiState<UpLoadImg>> {
                override suspend fun emit(value: UiState<UpLoadImg>) {
                    // The result is written before the state is emitted, so a collector reacting
                    // to Success already sees the updated questionModel.
                    if (value is UiState.Success) {
                        questionModel.result = value.data.res
                    }
                    _upImgUrlUiState.emit(value)
                }
            })
        }
    }

    val svQuestionTopHeightMap = hashMapOf<Int, Int>()
    val svQuestionTopScrollYMap = hashMapOf<Int, Int>()
    fun isAiAnalysisRequesting(): Boolean = aiAnalysisJob?.isActive == true

    fun requestAiAnalysis(
        position: Int,
        subPosition: Int,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // A second call while a job is active returns without calling either callback.
        if (isAiAnalysisRequesting()) {
            return
        }
        val aiContent = buildAiContent(position, subPosition)
        // An out-of-range position makes buildAiContent return an empty string, which lands here
        // as an error instead of crashing in the coroutine.
        if (aiContent.isBlank()) {
            onError("题目内容为空")
            return
        }
        aiAnalysisJob = viewModelScope.launch {
            val answerId = questionList[position].questionId.toString()
            repository.aiAnalysis(aiContent, answerId).collect {
                // None and Loading are ignored; a null res on Success reaches onSuccess as an
                // empty string.
                when (it) {
                    is UiState.None, is UiState.Loading -> Unit
                    is UiState.Success -> onSuccess(it.data.res ?: "")
                    is UiState.Error -> onError(it.errMsg)
                }
            }
        }
    }

    fun cancelAiAnalysis() {
        aiAnalysisJob?.cancel()
        // Clearing the reference makes isAiAnalysisRequesting report false at once, even before
        // the cancelled coroutine has finished.
        aiAnalysisJob = null
    }

    private fun buildAiContent(position: Int, subPosition: Int): String {
        if (position !in questionList.indices) {
            return ""
        }
        val rootQuestion = questionList[position]
        // With subPosition 2 and only two sub-questions, getOrNull yields null, so the root
        // question is used and no parent context is passed.
        val subQuestion = rootQuestion.clQuestions?.getOrNull(subPosition)
        val selectedQuestion = if (subPosition != -1 && subQuestion != null) {
            subQuestion
        } else {
            rootQuestion
        }
        // The parent question's content is only passed as context when a sub-question is selected
        val contextContent = if (subPosition != -1 && subQuestion != null) {
            rootQuestion.content
        } else {
            null
        }
        return composeAiContent(contextContent, selectedQuestion)
    }

}
