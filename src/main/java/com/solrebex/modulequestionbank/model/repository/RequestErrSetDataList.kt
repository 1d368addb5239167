package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import kotlinx.coroutines.flow.FlowCollector

internal class RequestErrSetDataList(
    private val chapterId: String,
    private val repository: QuestionBankRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseViewModel.UiState<CollectionErrSetQuestion>>) {
        val bean = repository.api.requestErrSetDataList(
            RequestBodyBuilder()
                .addParam("chapterId", chapterId)
                .addParam("size", "10000")
                .build()
        )
        // A new helper is created on each call; doError then runs on the value that doSuccess
        // returned, so the order matters.
        val result = bean.doSuccess { RequestErrSetDataListSuccess(collector, repository).invoke(it) }
        result.doError { RequestErrSetDataListError(collector, repository).invoke(it) }
    }
}
