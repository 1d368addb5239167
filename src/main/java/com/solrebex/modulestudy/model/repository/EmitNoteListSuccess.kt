/*
 * Wraps a loaded NoteList in the repository's success state and emits it to the collector.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.modulestudy.model.bean.NoteList
import kotlinx.coroutines.flow.FlowCollector

/** 返回成功：转换并发射 */
internal suspend fun FlowCollector<UiState<NoteList>>.emitNoteListSuccess(
    list: NoteList,
    repository: StudyRepository
) {
    // Suspends until the collector has taken the state.
    emit(repository.successState(list))
}
