/*
 * Builds the failure callback for the exercises-plus request, turning an error string into an
 * errorState emission on the given collector.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
import com.solrebex.libbase.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

fun AnswerRepository.exercisesPlusDataErrorHandler(collector: FlowCollector<BaseViewModel.UiState<ExaminationQuestionPlus>>): suspend CoroutineScope.(String) -> Unit =
    {
        collector.emit(errorState(it))
    }
