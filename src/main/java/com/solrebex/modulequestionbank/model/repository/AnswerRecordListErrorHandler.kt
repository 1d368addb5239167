package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.AnswerRecordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 答题记录列表请求失败处理方法
 * @receiver QuestionBankRepository
 * @param collector FlowCollector<UiState<AnswerRecordList>>
 * @return suspend CoroutineScope.(String) -> Unit
 */
fun QuestionBankRepository.answerRecordListErrorHandler(
    collector: FlowCollector<BaseViewModel.UiState<AnswerRecordList>>
): suspend CoroutineScope.(String) -> Unit = {
    collector.emit(errorState(it))
}
