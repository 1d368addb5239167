/*
 * Posts an in-class question. classId, type, question text and questionUrl become request
 * parameters, and api.addQAData sends the body. doSuccess and doError pass the result to
 * addQADataSuccess or addQADataError.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * description 课中问答
 */
internal suspend fun ClassRepository.addQAData(
    collector: FlowCollector<UiState<out BaseBean>>,
    classId: String,
    type: String,
    question: String,
    questionUrl: String
) {
    val body =
        RequestBodyBuilder()
            .addParam("classId", classId)
            .addParam("type", type)
            .addParam("question", question)
            .addParam("questionUrl", questionUrl)
            .build()

    // Both handlers emit onto the collector given here, so the caller reads the outcome from one
    // flow.
    api.addQAData(body)
        .doSuccess { bean ->
            addQADataSuccess(collector, bean)
        }
        .doError { message ->
            addQADataError(collector, message)
        }
}
