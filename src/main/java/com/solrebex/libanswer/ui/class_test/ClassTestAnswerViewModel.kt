package com.solrebex.libanswer.ui.class_test

import android.os.SystemClock
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.model.repository.AnswerRepository
import com.solrebex.libanswer.model.repository.toAnswerDetail
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Taking a test (placement or class test) by section: saves ("0") or hands in ("1") the answers.
 */
@HiltViewModel
class ClassTestAnswerViewModel @Inject constructor(private val repository: AnswerRepository) : BaseViewModel() {

    /** The test's id. */
    var id: String = ""
    /** Sections with header pages ("-2") and "sectionId_questionId" positions. */
    var isPlus: Boolean = false
    /** Seconds already spent before this screen opened. */
    var lastAnswerTime: Int = 0
    var currentQuestionId: String = ""
    /** The status of the last commit: "1" handed in, "0" saved. */
    var isFinish: String = "0"
    private val startedAt = SystemClock.elapsedRealtime()

    /** "0" answering, "1" looking at the answers only. */
    val fromType = MutableStateFlow("0")
    val isAnalysis = MutableStateFlow(false)
    val answerSheetPage = MutableStateFlow(false)
    val answerPartPage = MutableStateFlow(false)

    private val _commitQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val commitQuestionUiState: StateFlow<UiState<BaseBean>> = _commitQuestionUiState.asStateFlow()

    fun commitQuestion(status: String, questionList: List<QuestionItem>) = launchOnUI {
        isFinish = status
        val costTime = lastAnswerTime + ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        repository.commitTest(id, costTime.toString(), status, currentQuestionId, questionList.toAnswerDetail())
            .collect { _commitQuestionUiState.value = it }
    }
}
