/*
 * Fetches the collection question list for one chapter and sends the outcome to a flow collector
 * as a UiState. The repository both makes the API call and builds the success and error states.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class RequestCollectionDataList(
    private val chapterId: String,
    private val repository: QuestionBankRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseViewModel.UiState<CollectionErrSetQuestion>>) {
        val bean = repository.api.requestCollectionDataList(
            RequestBodyBuilder()
                .addParam("chapterId", chapterId)
                .addParam("size", "10000")
                .build()
        )
        // doError is called on the value that doSuccess returns, so these two calls must stay in
        // this order.
        val result = bean.doSuccess { collector.emit(repository.successState(it)) }
        result.doError { collector.emit(repository.errorState(it)) }
    }
}
