package com.solrebex.libanswer.ui.examination

import android.os.SystemClock
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.model.bean.ExaminationQuestion
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.model.repository.AnswerRepository
import com.solrebex.libanswer.model.repository.toAnswerDetail
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A chapter exercise (ExaminationActivity) or the redo of an answer record (ReExaminationActivity):
 * fetches the questions, collects questions and commits the answers. A commit's report carries
 * finish in its code, so the screen only closes after "leave" (0) and opens the report after
 * "hand in" (1).
 */
@HiltViewModel
class ExaminationViewModel @Inject constructor(private val repository: AnswerRepository) : BaseViewModel() {

    var chapterId: Int = -1
    var size: Int = -1
    var type: Int = -1
    /** 0 practice (each answer is checked at once), 1 exam. */
    var mode: Int = -1

    /** The answer record being redone. */
    var reHisId: String = ""

    /** Seconds already spent on the record before this screen opened. */
    var lastAnswerTime: Int = 0

    /** The question on screen ("-1" = the answer sheet), saved with the record to resume there. */
    var currentQuestionId: String = ""

    /** The record made by the first commit of this exercise; later commits update it. */
    private var hisId: String = ""
    private val startedAt = SystemClock.elapsedRealtime()

    val isAnalysis = MutableStateFlow(false)
    val answerSheetPage = MutableStateFlow(false)

    private val _examinationUiState = MutableStateFlow<UiState<ExaminationQuestion>>(UiState.None)
    val examinationUiState: StateFlow<UiState<ExaminationQuestion>> = _examinationUiState.asStateFlow()

    private val _collectQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val collectQuestionUiState: StateFlow<UiState<BaseBean>> = _collectQuestionUiState.asStateFlow()

    private val _unCollectQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val unCollectQuestionUiState: StateFlow<UiState<BaseBean>> = _unCollectQuestionUiState.asStateFlow()

    private val _commitQuestionUiState = MutableStateFlow<UiState<AnswerReport>>(UiState.None)
    val commitQuestionUiState: StateFlow<UiState<AnswerReport>> = _commitQuestionUiState.asStateFlow()

    fun requestExercisesData() = launchOnUI {
        repository.requestExercisesData(chapterId, size, type, mode).collect {
            if (it is UiState.Success) hisId = it.data.hisId
            _examinationUiState.value = it
        }
    }

    fun collectQuestion(questionId: Int) = into(repository.collectQuestion(questionId), _collectQuestionUiState)

    fun unCollectQuestion(questionId: Int) = into(repository.unCollectQuestion(questionId), _unCollectQuestionUiState)

    /** finish: 1 hand in, 0 leave and keep the record unfinished. */
    fun commitQuestion(finish: Int, questionList: List<QuestionItem>) = commit(hisId, finish, questionList)

    fun reCommitQuestion(finish: Int, questionList: List<QuestionItem>) = commit(reHisId, finish, questionList)

    private fun commit(recordId: String, finish: Int, questionList: List<QuestionItem>) = launchOnUI {
        val costTime = lastAnswerTime + ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        val detail = questionList.toAnswerDetail()
        repository.commitQuestion(recordId, costTime, finish, currentQuestionId, detail).collect {
            if (it is UiState.Success) {
                hisId = it.data.hisId
                it.data.code = finish
            }
            _commitQuestionUiState.value = it
        }
    }

    private fun <T> into(flow: Flow<UiState<T>>, state: MutableStateFlow<UiState<T>>) = launchOnUI {
        flow.collect { state.value = it }
    }
}
