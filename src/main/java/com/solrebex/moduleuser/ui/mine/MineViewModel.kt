/*
 * Supplies the Mine header's user info and login check. isLogin reads the stored "USER_TOKEN"
 * synchronously and treats any non-empty value as logged in. requestUserInfo resets the state to
 * UiState.None when logged out, and otherwise collects UserRepository's flow into userInfoUiState.
 */
package com.solrebex.moduleuser.ui.mine

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.moduleuser.model.bean.UserInfo
import com.solrebex.moduleuser.model.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * “我的”：未登录时不请求，页面显示“登录/注册”；登录后显示 student/info 的资料。
 */
class MineViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    private val _userInfoUiState = MutableStateFlow<UiState<UserInfo>>(UiState.None)
    val userInfoUiState: StateFlow<UiState<UserInfo>> = _userInfoUiState.asStateFlow()

    fun isLogin(): Boolean = DataStoreUtil.getSyncData("USER_TOKEN", "").isNotEmpty()

    fun requestUserInfo() {
        if (!isLogin()) {
            // Resetting to None drops a previous user's data so the header does not show it after
            // logout.
            _userInfoUiState.value = UiState.None
            return
        }
        launchOnUI {
            repository.requestUserInfo().collect { _userInfoUiState.value = it }
        }
    }
}
