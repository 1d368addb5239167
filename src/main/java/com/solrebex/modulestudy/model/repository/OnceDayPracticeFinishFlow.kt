/*
 * Submits the daily-practice finish record. It packs the word type, finish, study count, cost time
 * and previous word id into a request body and calls the study API. It then routes the result
 * through the matching success and error handlers.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * 一日一练完成提交接口
 *
 */
class OnceDayPracticeFinishFlow(
    private val wordType: String,
    private val finish: String,
    private val studyNum: String,
    private val costTime: String,
    private val preWordId: String,
    private val repository: StudyRepository,
) : suspend (FlowCollector<BaseViewModel.UiState<out BaseBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseViewModel.UiState<out BaseBean>>) {
        // Each value is added as the given string, unconverted, under its literal parameter key.
        val map = RequestBodyBuilder()
            .addParam("wordType", wordType)
            .addParam("finish", finish)
            .addParam("studyNum", studyNum)
            .addParam("costTime", costTime)
            .addParam("preWordId", preWordId)
            .build()
        // Both handlers share the collector passed to invoke, so the result is emitted into the
        // flow that runs this object.
        repository.api.onceDayPracticeFinish(map)
            .doSuccess(OnceDayPracticeFinishSuccess(collector, repository))
            .doError(OnceDayPracticeFinishError(collector, repository))
    }
}
