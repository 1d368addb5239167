/*
 * Builds the collect-word request body from the word type and id, then calls the study API. It
 * routes the response through CollectWordSuccess and CollectWordError, which share the caller's
 * collector and repository.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收藏单词。
 *
 */
class CollectWordFlow(
    private val wordType: String,
    private val wordId: String,
    private val repository: StudyRepository,
) : suspend (FlowCollector<BaseViewModel.UiState<out BaseBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseViewModel.UiState<out BaseBean>>) {
        val map = RequestBodyBuilder()
            .addParam("wordType", wordType)
            .addParam("wordId", wordId)
            .build()
        // Both handlers get the same collector, so either kind of state reaches the one flow that
        // runs this object.
        repository.api.collectWord(map)
            .doSuccess(CollectWordSuccess(collector, repository))
            .doError(CollectWordError(collector, repository))
    }
}
