/*
 * Packs hisId, costTime, finish, currentQuestionId and the detail list into one request body and
 * posts it through the repository api. The result is emitted to the collector as an AnswerReport
 * success or error state.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun commitQuestion(
    collector: FlowCollector<BaseViewModel.UiState<AnswerReport>>,
    hisId: String,
    costTime: Int,
    finish: Int,
    currentQuestionId: String,
    detail: List<Map<String, Any>>,
    repository: AnswerRepository
) = RequestBodyBuilder()
    .addParam("hisId", hisId)
    .addParam("costTime", costTime)
    .addParam("finish", finish)
    .addParam("currentQuestionId", currentQuestionId)
    .addParam("detail", detail)
    .build()
    .let { repository.api.commitQuestion(it) }
    .doSuccess { collector.emit(repository.successState(it)) }
    .doError { collector.emit(repository.errorState(it)) }
