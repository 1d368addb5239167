/*
 * Password change in three steps that share one ViewModel: requestUserInfo loads the account,
 * requestSMSVerifyCode sends a code to phoneNumber, and commitModifyPwd submits the code and new
 * password. phoneNumber is a plain LiveData that this class never fills from userInfoUiState.
 * Until the screen puts the phone there, asking for a code stops with a toast. Each request writes
 * every emitted UiState into its own flow.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.model.bean.UserInfo
import com.solrebex.moduleuser.model.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 修改密码：验证码发到当前账号的手机号（phoneNumber 来自 student/info）。
 */
class ModifyPwdViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    val phoneNumber = MutableLiveData("")
    val verifyCode = MutableLiveData("")
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")

    private val _userInfoUiState = MutableStateFlow<UiState<UserInfo>>(UiState.None)
    val userInfoUiState: StateFlow<UiState<UserInfo>> = _userInfoUiState.asStateFlow()

    private val _verifyCodeUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val verifyCodeUiState: StateFlow<UiState<BaseBean>> = _verifyCodeUiState.asStateFlow()

    private val _modifyPwdUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val modifyPwdUiState: StateFlow<UiState<BaseBean>> = _modifyPwdUiState.asStateFlow()

    fun requestUserInfo() {
        launchOnUI {
            repository.requestUserInfo().collect { _userInfoUiState.value = it }
        }
    }

    fun requestSMSVerifyCode() {
        // The phone is neither trimmed nor length-checked, so any non-empty value is sent.
        val phone = phoneNumber.value.orEmpty()
        if (phone.isEmpty()) {
            showToast("未获取到手机号")
            return
        }
        launchOnUI {
            repository.requestSMSVerifyCode(phone).collect { _verifyCodeUiState.value = it }
        }
    }

    fun commitModifyPwd() {
        val code = verifyCode.value.orEmpty().trim()
        val pwd = password.value.orEmpty()
        // The checks run in order and stop at the first failure, e.g. code "1234" with password
        // "abc" shows only the length toast, even if the confirmation also differs.
        when {
            code.isEmpty() -> showToast("请输入验证码")
            // Length counts characters as typed, untrimmed, so "12345 " with a trailing space
            // passes at six.
            pwd.length < 6 -> showToast("密码至少6位")
            // The two passwords are compared exactly, without trimming either one.
            pwd != confirmPassword.value.orEmpty() -> showToast("两次输入的密码不一致")
            else -> launchOnUI {
                repository.commitModifyPwd(code, pwd).collect { _modifyPwdUiState.value = it }
            }
        }
    }
}
