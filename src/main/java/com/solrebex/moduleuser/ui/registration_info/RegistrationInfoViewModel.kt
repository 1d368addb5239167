package com.solrebex.moduleuser.ui.registration_info

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.UserInfo
import com.solrebex.moduleuser.model.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 报名信息：只读展示 student/info。
 */
class RegistrationInfoViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    private val _userInfoUiState = MutableStateFlow<UiState<UserInfo>>(UiState.None)
    val userInfoUiState: StateFlow<UiState<UserInfo>> = _userInfoUiState.asStateFlow()

    fun requestUserInfo() {
        launchOnUI {
            repository.requestUserInfo().collect { _userInfoUiState.value = it }
        }
    }
}
