/*
 * Requests live IM data for one syllabus and emits the API result into the calling flow collector
 * as a UiState.
 */
package com.solrebex.libplayer.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.libplayer.model.bean.LiveIMData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 直播IM信息
 */
internal suspend fun FlowCollector<BaseViewModel.UiState<LiveIMData>>.liveIMDataFlow(
    courseSyllabusId: String,
    repository: PlayerRepository
) = RequestBodyBuilder().addParam("syllabusId", courseSyllabusId).build().run {
    // Inside run, this is the built request body; a success result goes through
    // repository.successState and a failure through repository.errorState before emit.
    repository.api.requestLiveIMData(this)
        .doSuccess { emit(repository.successState(it)) }
        .doError { emit(repository.errorState(it)) }
}
