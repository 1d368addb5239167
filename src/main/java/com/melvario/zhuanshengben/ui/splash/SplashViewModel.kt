/*
 * Publishes help-center text data as observable UI state. requestHelpCenterListData starts a
 * coroutine through launchOnUI that collects the repository's flow and copies each emitted UiState
 * into a private MutableStateFlow. The state starts as UiState.None and is exposed read-only.
 */
package com.melvario.zhuanshengben.ui.splash

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SplashViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    /**
     * 请求助助中心文字数据
     */
    private val _helpCenterListDataUiState = MutableStateFlow<UiState<HelpCenterList>>(UiState.None)
    val helpCenterListDataUiState: StateFlow<UiState<HelpCenterList>>
        get() = _helpCenterListDataUiState.asStateFlow()

    var helpKeyString="用户协议"

    fun requestHelpCenterListData(){
        launchOnUI {
            // Each call starts its own collection, so after repeated calls the state holds
            // whichever emission arrived last.
            repository.requestHelpCenterListData().collect {
                _helpCenterListDataUiState.value=it
            }
        }
    }
}
