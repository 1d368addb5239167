/*
 * Requests one year's learning report and pushes the outcome into the collector: the success
 * callback sends the report to emitLearningReportSuccess, and the error callback sends its message
 * to emitLearningReportError.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.LearningReport
import kotlinx.coroutines.flow.FlowCollector

/** 学习报表 */
internal suspend fun FlowCollector<UiState<LearningReport>>.requestLearningReportFlow(
    year: String,
    repository: StudyRepository
) {
    // The year string is sent as given under the key year.
    val requestBody = RequestBodyBuilder().addParam("year", year).build()
    // doError is chained on what doSuccess returns.
    repository.api.requestLearningReportData(requestBody)
        .doSuccess({ emitLearningReportSuccess(it, repository) })
        .doError({ emitLearningReportError(it, repository) })
}
