/*
 * Turns the two open class endpoints into Flows of UiState built by commonFlow; neither endpoint
 * takes a request body.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.modulestudy.model.bean.OpenClassAll
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import kotlinx.coroutines.flow.Flow

/** 学习首页公开课 */
fun StudyRepository.requestStudyHomeOpenClassData(): Flow<UiState<StudyHomeOpenClass>> = commonFlow {
    // The response passes through doSuccess and then doError, and both handlers get the repository
    // after the payload.
    api.requestStudyHomeOpenClassData()
        .doSuccess { emitStudyHomeOpenClassSuccess(it, this@requestStudyHomeOpenClassData) }
        .doError { emitStudyHomeOpenClassError(it, this@requestStudyHomeOpenClassData) }
}

/** 全部公开课 */
fun StudyRepository.requestOpenClassAllData(): Flow<UiState<OpenClassAll>> = commonFlow {
    // This has the same shape as the home request, but uses handlers of its own for the grouped
    // response.
    api.requestOpenClassAllData()
        .doSuccess { emitOpenClassAllSuccess(it, this@requestOpenClassAllData) }
        .doError { emitOpenClassAllError(it, this@requestOpenClassAllData) }
}
