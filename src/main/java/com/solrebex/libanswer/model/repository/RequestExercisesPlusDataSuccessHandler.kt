package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the fetched paper to collector as a success state.
 */
fun AnswerRepository.requestExercisesPlusDataSuccessHandler(collector: FlowCollector<BaseViewModel.UiState<ExaminationQuestionPlus>>): suspend CoroutineScope.(ExaminationQuestionPlus) -> Unit =
    {
        requestExercisesPlusSuccess(collector, it)
    }
