/*
 * Builds the success callback for image upload, wrapping the returned UpLoadImg with successState
 * and emitting it to the given collector.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.UpLoadImg
import com.solrebex.libbase.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

fun AnswerRepository.uploadImgSuccessHandler(collector: FlowCollector<BaseViewModel.UiState<UpLoadImg>>): suspend CoroutineScope.(UpLoadImg) -> Unit =
    {
        collector.emit(successState(it))
    }
