/*
 * Drives a login screen's account/password, phone/verification-code, WeChat and QQ sign-ins, and
 * feeds each result into one of two LiveData streams of LoginUiState. Two-way bound
 * ObservableFields hold the input. Each login action first checks checkAgree, then either calls a
 * LoginRepository method and copies every emitted state into the matching stream, or posts a
 * message-only state. The type argument ("account" or "phone") picks which stream a third-party
 * login reports to, so getWxUserInfo must get the same type that wxLogin received. A type string
 * matching neither value posts no state.
 */
package com.melvario.moduleuser.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvario.moduleuser.model.repository.LoginRepository
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.common.AppManager
import com.solrebex.libbase.ext.getAppContext
import com.solrebex.libprovider.tripartite.wx.WXManager
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val mRepository: LoginRepository) : BaseViewModel() {

    /**
     * These are compared by value against the type argument in the third-party methods, so callers
     * must pass exactly these strings.
     */
    private val TYPE_ACCOUNT = "account"
    private val TYPE_PHONE = "phone"

    val userName = ObservableField("")
    val passWord = ObservableField("")
    val phoneNumber = ObservableField("")
    val verifyCode = ObservableField("")
    /**
     * Gates accountLogin, phoneLogin, wxLogin and qqLogin. Because the checks test != false, only
     * an explicit false blocks, and a null value counts as agreed.
     */
    val checkAgree = ObservableField(false)

    /**
     * The account stream receives account-login results and third-party results for type
     * "account". The phone stream receives verification-code results, phone-login results and
     * third-party results for type "phone".
     */
    private val _accountUiState = MutableLiveData<LoginUiState>()
    val accountUiState: LiveData<LoginUiState>
        get() = _accountUiState

    private val _phoneUiState = MutableLiveData<LoginUiState>()
    val phoneUiState: LiveData<LoginUiState>
        get() = _phoneUiState

    /**
     * 账号密码登录
     */
    fun accountLogin() {
        if (checkAgree.get() != false) launchOnUI {
            // The !! throws if a binding has set either field to null. With the initial empty
            // strings, the request is sent with empty values.
            mRepository.loginIn(
                hashMapOf(
                    "username" to userName.get()!!,
                    "password" to passWord.get()!!
                )
            ).collect {
                // Each emitted state replaces the previous one, so observers see the repository's
                // states in order. Setting value requires the main thread, so the collection must
                // run there.
                _accountUiState.value = it
            }
        } else {
            _accountUiState.value = LoginUiState(msgBoxInfo = "请同意协议")
        }
    }

    /**
     * 获取验证码
     */
    fun getVerify() {
        // This call is not gated on agreement. Its states share the phone stream with phoneLogin,
        // so an observer cannot tell them apart by stream alone.
        launchOnUI {
            mRepository.getVerify(
                mapOf("phone" to phoneNumber.get()!!)
            ).collect {
                _phoneUiState.value = it
            }
        }
    }

    /**
     * 手机号登录
     */
    fun phoneLogin() {
        if (checkAgree.get() != false) launchOnUI {
            mRepository.phoneLogin(
                hashMapOf(
                    "phone" to phoneNumber.get()!!,
                    "code" to verifyCode.get()!!
                )
            ).collect {
                _phoneUiState.value = it
            }
        } else {
            _phoneUiState.value = LoginUiState(msgBoxInfo = "请同意协议")
        }
    }

    /**
     * 微信登录
     * @param type 登录类型
     */
    fun wxLogin(type: String) {
        if (checkAgree.get() != false) {
            when (type) {
                TYPE_ACCOUNT -> {
                    // The loading state is posted first. If WeChat is missing, it is immediately
                    // replaced by the message state, and setValue delivers both to active
                    // observers.
                    _accountUiState.value = LoginUiState(load = true)
                }
                TYPE_PHONE -> {
                    _phoneUiState.value = LoginUiState(load = true)
                }
            }
            if (!WXManager.isWXAppInstalled()) {
                when (type) {
                    TYPE_ACCOUNT -> {
                        _accountUiState.value = LoginUiState(msgBoxInfo = "需要安装微信")
                    }
                    TYPE_PHONE -> {
                        _phoneUiState.value = LoginUiState(msgBoxInfo = "需要安装微信")
                    }
                }
            } else {
                // Past this point the method posts nothing more, so the loading state stays until
                // another call, such as getWxUserInfo with the received code, posts a new one.
                WXManager.registerApp("YOUR_WX_APP_ID")
                WXManager.wxLogin("snsapi_userinfo")
            }
        } else {
            when (type) {
                TYPE_ACCOUNT -> {
                    _accountUiState.value = LoginUiState(msgBoxInfo = "请同意协议")
                }
                TYPE_PHONE -> {
                    _phoneUiState.value = LoginUiState(msgBoxInfo = "请同意协议")
                }
            }
        }
    }

    /**
     * 获取用户微信信息
     * @param type 登录类型
     * @param code 获取到的 code
     */
    fun getWxUserInfo(type: String, code: String) {
        // There is no agreement check here, and the code goes to the repository unchanged.
        launchOnUI {
            mRepository.getWxUserInfo(code).collect {
                when (type) {
                    TYPE_ACCOUNT -> {
                        _accountUiState.value = it
                    }
                    TYPE_PHONE -> {
                        _phoneUiState.value = it
                    }
                }
            }
        }
    }

    /**
     * qq登录
     * @param type 登录类型
     */
    fun qqLogin(type: String) {
        if (checkAgree.get() != false) {
            when (type) {
                TYPE_ACCOUNT -> {
                    _accountUiState.value = LoginUiState(load = true)
                }
                TYPE_PHONE -> {
                    _phoneUiState.value = LoginUiState(load = true)
                }
            }
            // QQ is configured on every call. Platform info is then requested using AppManager's
            // current activity, and the outcome arrives in exactly one of the listener callbacks
            // below.
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "")
            UMShareAPI.get(getAppContext()).apply {
                getPlatformInfo(
                    AppManager.currentAct,
                    SHARE_MEDIA.QQ,
                    object : UMAuthListener {
                        // Nothing is posted here, so the loading state set above remains visible.
                        override fun onStart(p0: SHARE_MEDIA?) {

                        }

                        override fun onComplete(
                            p0: SHARE_MEDIA?,
                            p1: Int,
                            p2: MutableMap<String, String>?,
                        ) {
                            // A null map posts the same failure message as onError. Otherwise
                            // openid and access_token are read by key and may each be null; they
                            // are passed on without a check.
                            if (p2 != null) {
                                val openId = p2["openid"]
                                val accessToken = p2["access_token"]
                                // This coroutine is started from the SDK callback. The type
                                // captured from qqLogin decides which stream receives the
                                // repository's states.
                                launchOnUI {
                                    mRepository.getQQUserInfo(openId, accessToken).collect {
                                        when (type) {
                                            TYPE_ACCOUNT -> {
                                                _accountUiState.value = it
                                            }
                                            TYPE_PHONE -> {
                                                _phoneUiState.value = it
                                            }
                                        }
                                    }
                                }
                            } else {
                                when (type) {
                                    TYPE_ACCOUNT -> {
                                        _accountUiState.value = LoginUiState(msgBoxInfo = "登录失败")
                                    }
                                    TYPE_PHONE -> {
                                        _phoneUiState.value = LoginUiState(msgBoxInfo = "登录失败")
                                    }
                                }
                            }
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                            when (type) {
                                TYPE_ACCOUNT -> {
                                    _accountUiState.value = LoginUiState(msgBoxInfo = "登录失败")
                                }
                                TYPE_PHONE -> {
                                    _phoneUiState.value = LoginUiState(msgBoxInfo = "登录失败")
                                }
                            }
                        }

                        // On cancel, the loading state is replaced by a message state, just as in
                        // onError but with a different message.
                        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                            when (type) {
                                TYPE_ACCOUNT -> {
                                    _accountUiState.value = LoginUiState(msgBoxInfo = "取消登录")
                                }
                                TYPE_PHONE -> {
                                    _phoneUiState.value = LoginUiState(msgBoxInfo = "取消登录")
                                }
                            }
                        }

                    })
            }
        } else {
            when (type) {
                TYPE_ACCOUNT -> {
                    _accountUiState.value = LoginUiState(msgBoxInfo = "请同意协议")
                }
                TYPE_PHONE -> {
                    _phoneUiState.value = LoginUiState(msgBoxInfo = "请同意协议")
                }
            }
        }
    }
}
