/*
 * Builds the failure callback for image upload, emitting errorState of the received error string
 * into the given UpLoadImg collector.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.UpLoadImg
import com.solrebex.libbase.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

fun AnswerRepository.uploadImgErrorHandler(collector: FlowCollector<BaseViewModel.UiState<UpLoadImg>>): suspend CoroutineScope.(String) -> Unit =
    {
        collector.emit(errorState(it))
    }
