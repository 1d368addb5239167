/*
 * Holds the record list's filters and page, plus the report of one record, each behind its own
 * StateFlow. The activity sets unit, time, page and categoryId and then calls
 * requestAnswerRecordListData, which sends all four. requestQuestionHisSuccessInfo does not depend
 * on the list state and fetches only one record's report by hisId.
 */
package com.solrebex.modulequestionbank.ui.answer_record

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.AnswerRecordList
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The answer records, filtered by kind (unit: "" all, "0" chapter exercises, "1" real papers,
 * "2" mock papers, "3" albums) and month (time "yyyy-MM", "" all); a record's report is fetched
 * to resume or review it.
 */
@HiltViewModel
class AnswerRecordViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    var unit: String = ""
    var time: String = ""
    /**
     * 0 is the first page. The activity resets it to 0 for every reload and increments it for each
     * load-more.
     */
    var page: Int = 0
    var categoryId: String = ""

    private val _answerRecordListUiState = MutableStateFlow<UiState<AnswerRecordList>>(UiState.None)
    val answerRecordListUiState: StateFlow<UiState<AnswerRecordList>> = _answerRecordListUiState.asStateFlow()

    /**
     * Keeps the last report fetched; the activity uses a value only while a tapped record is
     * pending.
     */
    private val _hisInfoUiState = MutableStateFlow<UiState<AnswerReport>>(UiState.None)
    val hisInfoUiState: StateFlow<UiState<AnswerReport>> = _hisInfoUiState.asStateFlow()

    fun requestAnswerRecordListData() = launchOnUI {
        repository.requestAnswerRecordListData(unit, time, page, categoryId).collect { _answerRecordListUiState.value = it }
    }

    fun requestQuestionHisSuccessInfo(hisId: String) = launchOnUI {
        repository.requestQuestionHisSuccessInfo(hisId).collect { _hisInfoUiState.value = it }
    }
}
