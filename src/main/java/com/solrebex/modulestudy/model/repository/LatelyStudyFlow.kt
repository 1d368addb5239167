/*
 * Turns the recent-study endpoint, which takes no request body, into a Flow of UiState built by
 * commonFlow.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.modulestudy.model.bean.LatelyStudy
import kotlinx.coroutines.flow.Flow

/** 最近学习 */
fun StudyRepository.requestLatelyStudyData(): Flow<UiState<LatelyStudy>> = commonFlow {
    // The response passes through doSuccess and then doError. Both handlers take the repository,
    // not the flow collector, as their second argument.
    api.requestLatelyStudyData()
        .doSuccess { emitLatelyStudySuccess(it, this@requestLatelyStudyData) }
        .doError { emitLatelyStudyError(it, this@requestLatelyStudyData) }
}
