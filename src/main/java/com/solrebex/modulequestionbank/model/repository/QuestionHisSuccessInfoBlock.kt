/*
 * Loads the answer report for one history id and sends the outcome to a collector. It builds a
 * request body holding hisId and calls the repository's api. The returned bean is then handed to
 * the success handler and the error handler, both bound to the same collector.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

class QuestionHisSuccessInfoBlock(
    private val hisId: String,
    private val repository: QuestionBankRepository
) : suspend (FlowCollector<BaseViewModel.UiState<AnswerReport>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseViewModel.UiState<AnswerReport>>) {
        // The id is sent under the parameter key "hisId".
        val body = RequestBodyBuilder().addParam("hisId", hisId).build()

        val bean = repository.api.requestQuestionHisSuccessInfo(body)

        // doSuccess hands back a bean that doError is then applied to
        bean.doSuccess(QuestionHisSuccessInfoSuccess(collector, repository))
            .doError(QuestionHisSuccessInfoError(collector, repository))
    }
}
