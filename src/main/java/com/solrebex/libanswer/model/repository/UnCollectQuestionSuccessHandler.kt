/*
 * Builds the success callback for the unCollectQuestion request, wrapping the returned BaseBean
 * with successState and emitting it to the given collector.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

fun AnswerRepository.unCollectQuestionSuccessHandler(collector: FlowCollector<BaseViewModel.UiState<BaseBean>>): suspend CoroutineScope.(BaseBean) -> Unit =
    {
        collector.emit(successState(it))
    }
