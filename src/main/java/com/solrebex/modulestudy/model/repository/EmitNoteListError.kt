/*
 * Turns a failure message into the repository's error state and emits it to the NoteList
 * collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.modulestudy.model.bean.NoteList
import kotlinx.coroutines.flow.FlowCollector

/** 返回错误状态 */
internal suspend fun FlowCollector<UiState<NoteList>>.emitNoteListError(
    message: String,
    repository: StudyRepository
) {
    emit(repository.errorState(message))
}
