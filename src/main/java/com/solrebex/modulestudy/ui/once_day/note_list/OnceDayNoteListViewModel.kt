/*
 * Holds the state of the note list screen. requestNoteListData asks the repository for one page of
 * notes for wordType and page, and writes each state the repository's flow emits into a StateFlow,
 * which starts at UiState.None. Both fields are read when the request starts, so the screen must
 * set them before calling it.
 */
package com.solrebex.modulestudy.ui.once_day.note_list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.NoteList
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestNoteListData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 我的笔记：收藏的单词/知识点
 */
@HiltViewModel
class OnceDayNoteListViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _onceDayNoteListUiState = MutableStateFlow<UiState<NoteList>>(UiState.None)
    val onceDayNoteListUiState: StateFlow<UiState<NoteList>> get() = _onceDayNoteListUiState.asStateFlow()

    /**
     * Sent to the repository as given; an empty value is sent as it is.
     */
    var wordType = ""

    /** Page to request next, from 0. */
    var page = 0

    fun requestNoteListData() {
        launchOnUI {
            // Each emitted state overwrites the previous one, so collectors see only the latest.
            repository.requestNoteListData(wordType, page.toString()).collect { _onceDayNoteListUiState.value = it }
        }
    }
}
