/*
 * Turns password, SMS and third-party sign-in requests into flows of LoginUiState. Each method
 * packs its parameters into a Gson JSON body and calls one LoginApi endpoint. Each flow emits a
 * loading state and then one outcome. The sign-in flows carry the user when code is 0 and the
 * server message otherwise, and any exception becomes a fixed network-error message. The flows are
 * cold, so each collection sends the request again.
 */
package com.melvario.moduleuser.model.repository

import com.google.gson.Gson
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.moduleuser.data.model.UserModel
import com.melvario.moduleuser.ui.login.LoginUiState
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.libbase.network.RetrofitFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The sign-in calls of LoginViewModel; each flow emits a loading state, then the outcome.
 */
class LoginRepository @Inject constructor() {

    /**
     * Suspend calls return the parsed body or throw, for example on a non-2xx status, and the try
     * blocks below rely on this.
     */
    interface LoginApi {
        /** {username, password} */
        @POST("passLogin")
        suspend fun loginIn(@Body body: RequestBody): UserModel

        /** {phone} */
        @POST("sendCode")
        suspend fun getVerify(@Body body: RequestBody): BaseModel

        /** {phone, verificationCode} */
        @POST("phoneLogin")
        suspend fun phoneLogin(@Body body: RequestBody): UserModel

        /** {code, otherType} or {openid, accessToken, otherType} */
        @POST("thirdLogin")
        suspend fun thirdLogin(@Body body: RequestBody): UserModel
    }

    /**
     * Created on first use, which happens inside a collected flow.
     */
    private val api by lazy { RetrofitFactory.create(LoginApi::class.java) }

    private fun body(params: Map<String, Any?>): RequestBody = RequestBodyBuilder.jsonToRequestBody(Gson().toJson(params))

    /**
     * Catching Exception maps HTTP errors, parse failures and lost connections to one message
     * instead of failing the flow.
     */
    private fun login(call: suspend () -> UserModel): Flow<LoginUiState> = flow {
        emit(LoginUiState(load = true))
        val state = try {
            val user = call()
            if (user.code == 0) LoginUiState(user = user) else LoginUiState(msgBoxInfo = user.msg ?: "登录失败")
        } catch (e: Exception) {
            LoginUiState(msgBoxInfo = "网络异常，请稍后重试")
        }
        emit(state)
    }

    fun loginIn(params: Map<String, String>): Flow<LoginUiState> = login { api.loginIn(body(params)) }

    fun getVerify(params: Map<String, String>): Flow<LoginUiState> = flow {
        emit(LoginUiState(load = true))
        val state = try {
            val r = api.getVerify(body(params))
            // Only code 0 sets verifySent; msgBoxInfo carries the server message in both branches
            // and may be null.
            if (r.code == 0) LoginUiState(verifySent = true, msgBoxInfo = r.msg) else LoginUiState(msgBoxInfo = r.msg)
        } catch (e: Exception) {
            LoginUiState(msgBoxInfo = "网络异常，请稍后重试")
        }
        emit(state)
    }

    /** params phone and code. */
    fun phoneLogin(params: Map<String, String>): Flow<LoginUiState> =
        login { api.phoneLogin(body(mapOf("phone" to params["phone"], "verificationCode" to params["code"]))) }

    fun getWxUserInfo(code: String): Flow<LoginUiState> =
        login { api.thirdLogin(body(mapOf("code" to code, "otherType" to "wx"))) }

    /**
     * QQ passes an openid and access token where WeChat passes an authorisation code; both use
     * thirdLogin and share the same outcome handling.
     */
    fun getQQUserInfo(openId: String?, accessToken: String?): Flow<LoginUiState> =
        login { api.thirdLogin(body(mapOf("openid" to openId, "accessToken" to accessToken, "otherType" to "qq"))) }
}
