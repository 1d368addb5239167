/*
 * Requests the assessment report for one category and republishes each repository state through a
 * StateFlow. categoryId must be set before requestAssessmentReportData, which sends it. The
 * activity sets it from the intent and requests once, with no paging.
 */
package com.solrebex.modulequestionbank.ui.assessment_report

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.AssessmentReport
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The student's assessment over the question bank.
 */
@HiltViewModel
class AssessmentReportViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    var categoryId: String = ""

    private val _assessmentReportUiState = MutableStateFlow<UiState<AssessmentReport>>(UiState.None)
    val assessmentReportUiState: StateFlow<UiState<AssessmentReport>> = _assessmentReportUiState.asStateFlow()

    fun requestAssessmentReportData() = launchOnUI {
        repository.requestAssessmentReportData(categoryId).collect { _assessmentReportUiState.value = it }
    }
}
