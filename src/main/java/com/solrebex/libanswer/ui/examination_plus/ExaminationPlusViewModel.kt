package com.solrebex.libanswer.ui.examination_plus

import android.os.SystemClock
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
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
 * A paper (ExaminationPlusActivity) or its redo (ReExaminationPlusActivity): fetches the paper by
 * section, collects questions and commits the answers. A commit's report carries finish in its
 * code: the screen closes after "leave" (0) and opens the report after "hand in" (1).
 */
@HiltViewModel
class ExaminationPlusViewModel @Inject constructor(private val repository: AnswerRepository) : BaseViewModel() {

    var paperId: String = ""
    /** The attempt to resume; empty starts a new one. */
    var hisId: String = ""
    /** The paper's kind, kept with the record: "1" real, "2" mock, "3" album. */
    var unit: String = ""
    /** Seconds already spent on the attempt before this screen opened. */
    var lastAnswerTime: Int = 0
    /** "sectionId_questionId" of the page on screen, "-1" for the answer sheet. */
    var currentQuestionId: String = ""
    private val startedAt = SystemClock.elapsedRealtime()

    val isAnalysis = MutableStateFlow(false)
    val answerSheetPage = MutableStateFlow(false)
    val answerPartPage = MutableStateFlow(false)

    private val _examinationUiPlusState = MutableStateFlow<UiState<ExaminationQuestionPlus>>(UiState.None)
    val examinationUiPlusState: StateFlow<UiState<ExaminationQuestionPlus>> = _examinationUiPlusState.asStateFlow()

    private val _collectQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val collectQuestionUiState: StateFlow<UiState<BaseBean>> = _collectQuestionUiState.asStateFlow()

    private val _unCollectQuestionUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val unCollectQuestionUiState: StateFlow<UiState<BaseBean>> = _unCollectQuestionUiState.asStateFlow()

    private val _commitQuestionPlusUiState = MutableStateFlow<UiState<AnswerReport>>(UiState.None)
    val commitQuestionPlusUiState: StateFlow<UiState<AnswerReport>> = _commitQuestionPlusUiState.asStateFlow()

    fun requestExercisesPlusData() = launchOnUI {
        repository.requestExercisesPlusData(paperId, hisId).collect {
            if (it is UiState.Success && it.data.hisId.isNotEmpty()) hisId = it.data.hisId
            _examinationUiPlusState.value = it
        }
    }

    fun collectQuestion(questionId: Int) = into(repository.collectQuestion(questionId), _collectQuestionUiState)

    fun unCollectQuestion(questionId: Int) = into(repository.unCollectQuestion(questionId), _unCollectQuestionUiState)

    /** finish: 1 hand in, 0 leave and keep the attempt unfinished. */
    fun commitQuestionPlus(finish: Int, questionList: List<QuestionItem>) = commit(finish, questionList)

    /** The same commit on the attempt being redone (hisId from the record). */
    fun reCommitQuestionPlus(finish: Int, questionList: List<QuestionItem>) = commit(finish, questionList)

    private fun commit(finish: Int, questionList: List<QuestionItem>) = launchOnUI {
        val costTime = lastAnswerTime + ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        repository.commitQuestionPlus(paperId, costTime, finish, currentQuestionId, unit, hisId, questionList.toAnswerDetail())
            .collect {
                if (it is UiState.Success) {
                    hisId = it.data.hisId
                    it.data.code = finish
                }
                _commitQuestionPlusUiState.value = it
            }
    }

    private fun <T> into(flow: Flow<UiState<T>>, state: MutableStateFlow<UiState<T>>) = launchOnUI {
        flow.collect { state.value = it }
    }
}
