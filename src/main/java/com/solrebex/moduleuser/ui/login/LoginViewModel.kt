/*
 * Backs both login screens with four input LiveData fields, four StateFlows that start at
 * UiState.None, and a helpKeyString that the screen sets before asking for the help list. Each
 * action reads and checks its inputs before launching, and on bad input it shows a toast and
 * stops. Otherwise it launches a coroutine that copies every UiState from LoginRepository into the
 * matching flow. Both phone paths validate the number through phoneOk, so the SMS request and
 * phone login accept the same numbers.
 */
package com.solrebex.moduleuser.ui.login

import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.bean.LoginResult
import com.solrebex.moduleuser.model.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 登录：密码登录（PasswordLoginActivity）与验证码登录（PhoneLoginActivity）共用。
 * 输入框两路绑定到 userName / password / phone / verifyCode。
 */
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : BaseViewModel() {

    val userName = MutableLiveData("")
    val password = MutableLiveData("")
    val phone = MutableLiveData("")
    val verifyCode = MutableLiveData("")

    /**
     * 用户协议 / 隐私政策：请求帮助中心列表后按这个名字找条目。
     */
    var helpKeyString = "用户协议"

    private val _smsVerifyCodeUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val smsVerifyCodeUiState: StateFlow<UiState<BaseBean>> = _smsVerifyCodeUiState.asStateFlow()

    private val _phoneLoginUiState = MutableStateFlow<UiState<LoginResult>>(UiState.None)
    val phoneLoginUiState: StateFlow<UiState<LoginResult>> = _phoneLoginUiState.asStateFlow()

    private val _passwordLoginUiState = MutableStateFlow<UiState<LoginResult>>(UiState.None)
    val passwordLoginUiState: StateFlow<UiState<LoginResult>> = _passwordLoginUiState.asStateFlow()

    private val _helpCenterListDataUiState = MutableStateFlow<UiState<HelpCenterList>>(UiState.None)
    val helpCenterListDataUiState: StateFlow<UiState<HelpCenterList>> = _helpCenterListDataUiState.asStateFlow()

    /**
     * Only the length is checked, so any 11-character string passes, letters included, while 10 or
     * 12 characters fail. The toast is shown as a side effect of the check itself.
     */
    private fun phoneOk(p: String): Boolean = (p.length == 11).also { if (!it) showToast("请输入正确的手机号") }

    fun requestLoginSMSVerifyCode() {
        val p = phone.value.orEmpty().trim()
        // The trimmed number is what gets sent, so spaces typed around it do not cause a failure.
        if (!phoneOk(p)) return
        launchOnUI {
            repository.requestLoginSMSVerifyCode(p).collect { _smsVerifyCodeUiState.value = it }
        }
    }

    fun phoneLogin() {
        val p = phone.value.orEmpty().trim()
        val code = verifyCode.value.orEmpty().trim()
        // The phone is checked before the code, so when both are invalid only the phone toast
        // appears.
        if (!phoneOk(p)) return
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        launchOnUI {
            repository.phoneLogin(p, code).collect { _phoneLoginUiState.value = it }
        }
    }

    fun passwordLogin() {
        val name = userName.value.orEmpty().trim()
        // Unlike the account name, the password is not trimmed, so spaces are sent as typed, and a
        // password made only of spaces passes the empty check.
        val pwd = password.value.orEmpty()
        if (name.isEmpty()) {
            showToast("请输入账号")
            return
        }
        if (pwd.isEmpty()) {
            showToast("请输入密码")
            return
        }
        launchOnUI {
            repository.passwordLogin(name, pwd).collect { _passwordLoginUiState.value = it }
        }
    }

    fun requestHelpCenterListData() {
        launchOnUI {
            // The result holds the whole list, and the screen picks its entry by helpKeyString, so
            // that field has to be set before this call.
            repository.requestHelpCenterListData().collect { _helpCenterListDataUiState.value = it }
        }
    }
}
