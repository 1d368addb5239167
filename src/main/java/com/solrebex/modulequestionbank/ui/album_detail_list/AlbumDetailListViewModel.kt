/*
 * Fetches the papers of one album and republishes each repository state through a StateFlow.
 * albumId must be set before requestAlbumListData, which sends it. The request takes no page
 * number.
 */
package com.solrebex.modulequestionbank.ui.album_detail_list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulequestionbank.model.bean.AlbumListDetail
import com.solrebex.modulequestionbank.model.repository.QuestionBankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The papers of one album.
 */
@HiltViewModel
class AlbumDetailListViewModel @Inject constructor(private val repository: QuestionBankRepository) : BaseViewModel() {

    var albumId: String = ""

    private val _albumDetailListUiState = MutableStateFlow<UiState<AlbumListDetail>>(UiState.None)
    val albumDetailListUiState: StateFlow<UiState<AlbumListDetail>> = _albumDetailListUiState.asStateFlow()

    fun requestAlbumListData() = launchOnUI {
        repository.requestAlbumDetailData(albumId).collect { _albumDetailListUiState.value = it }
    }
}
