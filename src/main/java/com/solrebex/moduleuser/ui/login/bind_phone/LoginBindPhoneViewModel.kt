/*
 * Keeps the phone-binding form's input in saved state and sends the two requests for binding a
 * phone number. The suspend methods take every value as an argument instead of reading the phone
 * or verify fields.
 */
package com.solrebex.moduleuser.ui.login.bind_phone

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import com.solrebex.moduleuser.model.bean.LoginResult
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class LoginBindPhoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Both fields are backed by savedStateHandle through stateHandleMutableLiveData and start as
     * empty strings.
     */
    val phone by stateHandleMutableLiveData(savedStateHandle, "")
    val verify by stateHandleMutableLiveData(savedStateHandle, "")

    /**
     * 请求短信验证码
     * 绑定手机号
     */
    suspend fun reqBindPhoneVerifyCode(phone: String, otherType: String): LoginResult = coroutineScope {
        // Posts phone and otherType as a JSON body to bindSendCode; await suspends until a parsed
        // LoginResult returns or the request throws.
        Post<LoginResult>("bindSendCode") {
            json(
                "phone" to phone,
                "otherType" to otherType
            )
        }.await()
    }

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(
        phone: String,
        verificationCode: String,
        otherType: String,
        openid: String,
        realName: String,
        stuImage: String
    ) : LoginResult = coroutineScope {
        // Binding goes to otherLogin with all six arguments in one JSON body.
        Post<LoginResult>("otherLogin") {
            json(
                "phone" to phone,
                "verificationCode" to verificationCode,
                "otherType" to otherType,
                "openid" to openid,
                "realName" to realName,
                "stuImage" to stuImage
                )
        }.await()
    }

}
