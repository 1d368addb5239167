/*
 * Holds the class id and the latest state of the handout-list request, which the activity
 * collects. Each page request launches a repository flow and copies every state it emits into the
 * StateFlow, so the screen sees each step in turn.
 */
package com.solrebex.moduleclass.ui.handout_list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.HandoutList
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HandoutListViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    var classId = ""

    private val _handoutListUiState = MutableStateFlow<UiState<HandoutList>>(UiState.None)
    val handoutListUiState: StateFlow<UiState<HandoutList>>
        get() = _handoutListUiState.asStateFlow()

    /** 讲义列表的第 [page] 页 */
    fun requestHandoutListData(page: Int) {
        launchOnUI {
            // The page number is sent as a string; for example, index 2 goes out as "2".
            repository.requestHandoutListData(classId, page.toString()).collect { _handoutListUiState.value = it }
        }
    }
}
