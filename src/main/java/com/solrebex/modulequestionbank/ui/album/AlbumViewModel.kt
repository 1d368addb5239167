/*
 * Holds the paging state of the album list and republishes each repository state through a
 * StateFlow that the activity observes. The activity sets page and categoryId before each
 * requestAlbumListData call, which reads them to choose the page and the category.
 */
package com.solrebex.modulequestionbank.ui.album

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.Album
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The paper albums of a category, a page at a time.
 */
@HiltViewModel
class AlbumViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    var page: Int = 0
    var categoryId: String = ""

    private val _albumListUiState = MutableStateFlow<UiState<Album>>(UiState.None)
    val albumListUiState: StateFlow<UiState<Album>> = _albumListUiState.asStateFlow()

    fun requestAlbumListData() = launchOnUI {
        repository.requestAlbumListData(page, categoryId).collect { _albumListUiState.value = it }
    }
}
