/*
 * Builds a note-list request from the word type and page, calls the API, and sends the result to
 * the caller's collector as a success or error UI state.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.NoteList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求笔记列表，并把成功或失败状态发送给 collector
 */
suspend fun StudyRepository.noteListFlow(
    collector: FlowCollector<BaseViewModel.UiState<NoteList>>,
    wordType: String,
    page: String
) {
    // Size is fixed at 10000 and is not supplied by the caller.
    val body = RequestBodyBuilder()
        .addParam("wordType", wordType)
        .addParam("page", page)
        .addParam("size", 10000)
        .build()
    // successState wraps the returned data and errorState wraps the message before each is
    // emitted.
    api.requestNoteListData(body).doSuccess { data ->
        collector.emit(successState(data))
    }.doError { message ->
        collector.emit(errorState(message))
    }
}
