/*
 * Sends the info id to the API as a single "infoId" body parameter and routes the response through
 * hotInfoDetailSuccess or hotInfoDetailError, both emitting into the caller-supplied collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.HotInfoDetail
import kotlinx.coroutines.flow.FlowCollector

// Requests the detail and emits a success or error state depending on the response.
suspend fun StudyRepository.hotInfoDetailFlow(
    infoId: String,
    collector: FlowCollector<BaseViewModel.UiState<HotInfoDetail>>
) {
    // Nothing is emitted directly here; all emits come from the two chained handlers.
    api.requestHotInfoDetailData(
        RequestBodyBuilder()
            .addParam("infoId", infoId)
            .build()
    ).doSuccess { hotInfoDetailSuccess(collector, it) }.doError { hotInfoDetailError(collector, it) }
}
