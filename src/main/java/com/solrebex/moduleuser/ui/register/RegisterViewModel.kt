package com.solrebex.moduleuser.ui.register

import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 注册：手机号 + 短信验证码 + 密码（密码经 RSA 加密后提交）。
 */
class RegisterViewModel @Inject constructor(private val repository: LoginRepository) : BaseViewModel() {

    val phone = MutableLiveData("")
    val verifyCode = MutableLiveData("")
    val password = MutableLiveData("")

    var helpKeyString = "用户协议"

    private val _smsVerifyCodeUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val smsVerifyCodeUiState: StateFlow<UiState<BaseBean>> = _smsVerifyCodeUiState.asStateFlow()

    private val _registerUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val registerUiState: StateFlow<UiState<BaseBean>> = _registerUiState.asStateFlow()

    private val _helpCenterListDataUiState = MutableStateFlow<UiState<HelpCenterList>>(UiState.None)
    val helpCenterListDataUiState: StateFlow<UiState<HelpCenterList>> = _helpCenterListDataUiState.asStateFlow()

    fun requestRegisterSMSVerifyCode() {
        val p = phone.value.orEmpty().trim()
        if (p.length != 11) {
            showToast("请输入正确的手机号")
            return
        }
        launchOnUI {
            repository.requestRegisterSMSVerifyCode(p).collect { _smsVerifyCodeUiState.value = it }
        }
    }

    fun register() {
        val p = phone.value.orEmpty().trim()
        val code = verifyCode.value.orEmpty().trim()
        val pwd = password.value.orEmpty()
        when {
            p.length != 11 -> showToast("请输入正确的手机号")
            code.isEmpty() -> showToast("请输入验证码")
            pwd.length < 6 -> showToast("密码至少6位")
            else -> launchOnUI {
                repository.register(p, code, pwd).collect { _registerUiState.value = it }
            }
        }
    }

    fun requestHelpCenterListData() {
        launchOnUI {
            repository.requestHelpCenterListData().collect { _helpCenterListDataUiState.value = it }
        }
    }
}
