/*
 * Wraps each UserApi endpoint of the user module in a Flow of BaseViewModel.UiState for callers
 * that collect UI state. Every method follows the same path: build any request payload, call one
 * suspend API method inside commonFlow, then emit successState from the result's doSuccess branch
 * or errorState from its doError branch. Request payloads are either a RequestBodyBuilder body of
 * named string params or, for image upload, a multipart part. The methods share no mutable state;
 * only the injected api is held.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleuser.model.api.UserApi
import com.solrebex.moduleuser.model.bean.CheckUpdate
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.bean.SCBi
import com.solrebex.moduleuser.model.bean.UpLoadImg
import com.solrebex.moduleuser.model.bean.UserInfo
import com.solrebex.moduleuser.utils.encryptPasswordWithPublicKey
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The api is supplied through the injected constructor, so every request goes through one UserApi
 * instance per repository.
 */
class UserRepository @Inject constructor(val api: UserApi) : BaseRepository() {

    fun requestUserInfo(): Flow<BaseViewModel.UiState<UserInfo>> = commonFlow {
        val result = api.requestUserInfo()
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    /**
     * The multipart field is named "file" and keeps the local file name, for example
     * "/sdcard/a.jpg" is sent as "a.jpg". No check is made here that the path exists; OkHttp reads
     * the file contents only when the request body is written.
     */
    fun uploadImg(imgPath: String): Flow<BaseViewModel.UiState<UpLoadImg>> = commonFlow {
        val file = File(imgPath)
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        val result = api.uploadImg(part)
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    /**
     * All three fields are sent as named params of one request body, in the order they are added.
     */
    fun commitFeedback(
        contact: String,
        content: String,
        upImgUrl: String
    ): Flow<BaseViewModel.UiState<BaseBean>> = commonFlow {
        val body = RequestBodyBuilder()
            .addParam("contact", contact)
            .addParam("content", content)
            .addParam("upImgUrl", upImgUrl)
            .build()
        val result = api.commitFeedback(body)
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    /**
     * The number is sent under the key "phone" to the API's login SMS endpoint.
     */
    fun requestSMSVerifyCode(phoneNumber: String): Flow<BaseViewModel.UiState<BaseBean>> = commonFlow {
        val result = api.requestLoginSMSVerifyCode(RequestBodyBuilder().addParam("phone", phoneNumber).build())
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    /**
     * Encryption must come first because the API receives only the encrypted value under
     * "password". On the early return, commitModifyPwd is never called, so no request is made.
     */
    fun commitModifyPwd(verificationCode: String, password: String): Flow<BaseViewModel.UiState<BaseBean>> = commonFlow {
        // When the password could not be encrypted, encryptPasswordWithPublicKey has emitted the error
        val pwd = encryptPasswordWithPublicKey(api, password) ?: return@commonFlow
        val body = RequestBodyBuilder()
            .addParam("verificationCode", verificationCode)
            .addParam("password", pwd)
            .build()
        val result = api.commitModifyPwd(body)
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    fun requestHelpCenterListData(): Flow<BaseViewModel.UiState<HelpCenterList>> = commonFlow {
        val result = api.requestHelpCenterListData()
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    /**
     * The page is passed through as a string param named "page"; any parsing or validation is left
     * to the server.
     */
    fun requestSCBiData(page: String): Flow<BaseViewModel.UiState<SCBi>> = commonFlow {
        val result = api.requestSCBiData(RequestBodyBuilder().addParam("page", page).build())
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    fun checkUpdate(): Flow<BaseViewModel.UiState<CheckUpdate>> = commonFlow {
        // The platform is sent as the fixed value "android", so the update check always asks about
        // this platform.
        val result = api.checkUpdate("android")
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }

    /**
     * The seven arguments map one-to-one onto params of the same names, so a caller that changes
     * one field still supplies the current values of the others.
     */
    fun updateStuInfo(
        stuId: String,
        userName: String,
        realName: String,
        stuImage: String,
        phone: String,
        school: String,
        specialty: String
    ): Flow<BaseViewModel.UiState<BaseBean>> = commonFlow {
        val body = RequestBodyBuilder()
            .addParam("stuId", stuId)
            .addParam("userName", userName)
            .addParam("realName", realName)
            .addParam("stuImage", stuImage)
            .addParam("phone", phone)
            .addParam("school", school)
            .addParam("specialty", specialty)
            .build()
        val result = api.updateStuInfo(body)
        result.doSuccess {
            emit(successState(it))
        }
        result.doError {
            emit(errorState(it))
        }
    }
}
