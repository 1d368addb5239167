/*
 * ViewModel for the help center list. requestHelpCenterListData collects the repository flow
 * inside launchOnUI and stores every emitted UiState, starting from UiState.None, for the screen
 * to observe.
 */
package com.solrebex.moduleuser.ui.help_center

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 帮助中心列表（help/list）。
 */
class HelpCenterViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    private val _helpCenterListUiState = MutableStateFlow<UiState<HelpCenterList>>(UiState.None)
    val helpCenterListUiState: StateFlow<UiState<HelpCenterList>> = _helpCenterListUiState.asStateFlow()

    fun requestHelpCenterListData() {
        launchOnUI {
            repository.requestHelpCenterListData().collect { _helpCenterListUiState.value = it }
        }
    }
}
