/*
 * Builds the failure callback for the unCollectQuestion request, emitting errorState of the
 * received error string into the given collector.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

fun AnswerRepository.unCollectQuestionErrorHandler(collector: FlowCollector<BaseViewModel.UiState<BaseBean>>): suspend CoroutineScope.(String) -> Unit =
    {
        collector.emit(errorState(it))
    }
