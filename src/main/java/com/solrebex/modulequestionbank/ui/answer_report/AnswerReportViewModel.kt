package com.solrebex.modulequestionbank.ui.answer_report

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The report of a commit: data is the report the exam screen passed on, or the one fetched again
 * for its answer record (hisId), e.g. after a redo.
 */
@HiltViewModel
class AnswerReportViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    val data = MutableStateFlow<AnswerReport?>(null)

    private val _reportUiState = MutableStateFlow<UiState<AnswerReport>>(UiState.None)
    val reportUiState: StateFlow<UiState<AnswerReport>> = _reportUiState.asStateFlow()

    fun requestQuestionHisSuccessInfo(hisId: String) = launchOnUI {
        repository.requestQuestionHisSuccessInfo(hisId).collect {
            if (it is UiState.Success) data.value = it.data
            _reportUiState.value = it
        }
    }
}
