/*
 * Requests scan-time data for a course and syllabus, sending both ids as body parameters, and
 * emits the repository's success or error state into the calling collector.
 */
package com.solrebex.libplayer.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.libplayer.model.bean.ScanTime
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<ScanTime>>.videoScanTimeFlow(
    courseId: String,
    courseSyllabusId: String,
    repository: PlayerRepository
) = RequestBodyBuilder().addParam("courseId", courseId).addParam("courseSyllabusId", courseSyllabusId).build().run {
    // Emission is the only output here; the function's own return value is whatever the run block
    // yields.
    repository.api.requestVideoScanTime(this)
        .doSuccess { emit(repository.successState(it)) }
        .doError { emit(repository.errorState(it)) }
}
