/*
 * Builds a request body from the AI content and question id, sends it through the repository's
 * api, and emits the outcome to the collector as a UiState of AiAnalysis.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.AiAnalysis
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun aiAnalysis(
    collector: FlowCollector<BaseViewModel.UiState<AiAnalysis>>,
    aiContent: String,
    questionId: String,
    repository: AnswerRepository
) = RequestBodyBuilder()
    .addParam("aiContent", aiContent)
    .addParam("questionId", questionId)
    .build()
    .let { repository.api.aiAnalysis(it) }
    .doSuccess { collector.emit(repository.successState(it)) }
    .doError { collector.emit(repository.errorState(it)) }
