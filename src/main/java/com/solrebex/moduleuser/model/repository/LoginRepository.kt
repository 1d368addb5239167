/*
 * Wraps each user-module network call as a Flow of UiState. Each method runs inside commonFlow: it
 * builds a request body with RequestBodyBuilder (the help-center list sends none), calls the
 * injected UserApi, and emits successState through doSuccess or errorState through doError on the
 * returned result. Password login and registration first encrypt the password with
 * encryptPasswordWithPublicKey and send only the encrypted value.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleuser.model.api.UserApi
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.bean.LoginResult
import com.solrebex.moduleuser.utils.encryptPasswordWithPublicKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 登录模块网络请求管理类
 *
 */
class LoginRepository @Inject constructor(private val api: UserApi) : BaseRepository() {

    /**
     * 请求登录短信
     */
    fun requestLoginSMSVerifyCode(phoneNumber: String): Flow<UiState<BaseBean>> = commonFlow {
        // The number goes under the key "phone"; doSuccess emits the success state and doError the
        // error state from this one api result.
        RequestBodyBuilder()
            .addParam("phone", phoneNumber)
            .build()
            .let { api.requestLoginSMSVerifyCode(it) }
            .doSuccess { emit(successState(it)) }
            .doError { emit(errorState(it)) }
    }

    /**
     * 请求注册短信
     */
    fun requestRegisterSMSVerifyCode(phoneNumber: String): Flow<UiState<BaseBean>> = commonFlow {
        // Same body shape as the login SMS request; only the api endpoint differs.
        RequestBodyBuilder()
            .addParam("phone", phoneNumber)
            .build()
            .let { api.requestRegisterSMSVerifyCode(it) }
            .doSuccess { emit(successState(it)) }
            .doError { emit(errorState(it)) }
    }

    /**
     * 手机号登录
     */
    fun phoneLogin(phoneNumber: String, verifyCode: String): Flow<UiState<LoginResult>> = commonFlow {
        // Sends both "phone" and "verificationCode"; on success the LoginResult is carried in the
        // emitted state.
        RequestBodyBuilder()
            .addParam("phone", phoneNumber)
            .addParam("verificationCode", verifyCode)
            .build()
            .let { api.phoneLogin(it) }
            .doSuccess { emit(successState(it)) }
            .doError { emit(errorState(it)) }
    }

    /**
     * 密码登录
     */
    fun passwordLogin(userName: String, password: String): Flow<UiState<LoginResult>> = commonFlow {
        // A null encryption result skips the request entirely, so this block emits no state and
        // the collector sees neither success nor error from it.
        encryptPasswordWithPublicKey(api, password)
            ?.let {
                // The body carries the encrypted password under "password", never the plain text
                // passed in.
                RequestBodyBuilder()
                    .addParam("userName", userName)
                    .addParam("password", it)
                    .build()
                    .let { requestBody -> api.passwordLogin(requestBody) }
                    .doSuccess { emit(successState(it)) }
                    .doError { emit(errorState(it)) }
            }
    }

    /**
     * 获取帮助中心列表
     */
    fun requestHelpCenterListData(): Flow<UiState<HelpCenterList>> = commonFlow {
        // No body is built here; the list is fetched with no parameters.
        api.requestHelpCenterListData()
            .doSuccess { emit(successState(it)) }
            .doError { emit(errorState(it)) }
    }

    /**
     * 注册
     */
    fun register(phoneNumber: String, verifyCode: String, password: String): Flow<UiState<BaseBean>> = commonFlow {
        // Same null rule as passwordLogin: without an encrypted password, register is never
        // called.
        encryptPasswordWithPublicKey(api, password)
            ?.let {
                // Uses phoneLogin's field names plus "password" holding the encrypted value.
                RequestBodyBuilder()
                    .addParam("phone", phoneNumber)
                    .addParam("verificationCode", verifyCode)
                    .addParam("password", it)
                    .build()
                    .let { requestBody -> api.register(requestBody) }
                    .doSuccess { emit(successState(it)) }
                    .doError { emit(errorState(it)) }
            }
    }
}
