/*
 * Turns the account screens' requests into LiveData. Most public methods call one UserApi
 * endpoint, with parameters packed by body(), and convert the Call with live(), returning before
 * any answer arrives. The three code-sending methods discard that LiveData, so their outcome is
 * seen only through ApiCallback's handling. submitFeedback chains the picture uploads before its
 * own request and relays the final answer through a LiveData of its own.
 */
package com.melvario.moduleuser.net.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.luck.picture.lib.entity.LocalMedia
import com.melvario.libbase.data.net.RequestBodyBuilder
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.libprovider.net.callback.ApiCallback
import com.melvario.moduleuser.data.model.AddressModel
import com.melvario.moduleuser.data.model.AuditionModel
import com.melvario.moduleuser.data.model.CouponModel
import com.melvario.moduleuser.data.model.HelpCenterModel
import com.melvario.moduleuser.data.model.UpdateStuInfoModel
import com.melvario.moduleuser.data.model.UserModel
import com.melvario.moduleuser.net.api.UserApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Each call returns a LiveData that gets the answer once it succeeds (code 0); an answer with
 * another code shows its message and a failed call posts the no-network event (ApiCallback), and
 * neither reaches the LiveData.
 */
class UserRepository {

    private val api: UserApi by lazy { RetrofitFactory.getInstance().create(UserApi::class.java) }

    /**
     * Appends the pairs in order; values are Any?, so page and size go in as Int with no
     * conversion here.
     */
    private fun body(vararg params: Pair<String, Any?>): RequestBody =
        RequestBodyBuilder().apply { params.forEach { append(it.first, it.second) } }.build()

    /**
     * The LiveData is empty when returned and gets at most one value, from onResponse; setting
     * value directly needs the main thread, where Retrofit on Android delivers callbacks by
     * default.
     */
    private fun <T : BaseModel> Call<T>.live(): LiveData<T> = MutableLiveData<T>().also { data ->
        enqueue(object : ApiCallback<T>() {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Calling super first keeps ApiCallback's own handling of every answer; this
                // override only adds storing a successful one.
                super.onResponse(call, response)
                // A null body or a non-zero code sets nothing, so an observer of, say, logout
                // never hears about a refusal.
                response.body()?.takeIf { it.code == 0 }?.let { data.value = it }
            }
        })
    }

    fun loginWithPassword(username: String, password: String): LiveData<UserModel> =
        api.loginWithPassword(body("username" to username, "password" to password)).live()

    fun fetchCoupons(page: Int, size: Int): LiveData<CouponModel> = api.coupons(body("page" to page, "size" to size)).live()

    fun registerWithPassword(phoneNumber: String, verifyCode: String, password: String): LiveData<BaseModel> =
        api.register(body("phone" to phoneNumber, "verificationCode" to verifyCode, "password" to password)).live()

    fun sendVerifyCode(phone: String, captchaToken: String) {
        api.sendCode(body("phone" to phone, "captchaToken" to captchaToken)).live()
    }

    /**
     * Uses the same endpoint and fields as sendVerifyCode; the two differ only in name.
     */
    fun sendResetPasswordCode(phoneNumber: String, captchaToken: String) {
        api.sendCode(body("phone" to phoneNumber, "captchaToken" to captchaToken)).live()
    }

    fun sendBindPhoneCode(phone: String, captchaToken: String) {
        api.bindSendCode(body("phone" to phone, "captchaToken" to captchaToken)).live()
    }

    fun setPasswordWithCode(verifyCode: String, password: String): LiveData<BaseModel> =
        api.setPassword(body("verificationCode" to verifyCode, "password" to password)).live()

    fun resetPassword(phone: String, verificationCode: String, newPassword: String, conNewPassword: String): LiveData<BaseModel> =
        api.resetPassword(body("phone" to phone, "verificationCode" to verificationCode,
            "password" to newPassword, "conPassword" to conNewPassword)).live()

    /**
     * Uploads the pictures one after another, then sends the feedback with their URLs (comma
     * separated) in files.
     */
    fun submitFeedback(phone: String, feedback: String, selectImgs: List<LocalMedia>): LiveData<BaseModel> {
        // result is returned before any upload ends and gets only the final feedback answer,
        // relayed from the inner LiveData.
        val result = MutableLiveData<BaseModel>()
        val urls = ArrayList<String>()
        fun send() {
            api.submitFeedback(body("contact" to phone, "content" to feedback, "files" to urls.joinToString(","))).live()
                .observeForever { result.value = it }
        }
        fun upload(i: Int) {
            // Recursion ends when i reaches the list size. With two pictures, upload(1) runs once
            // the first upload answers and upload(2) sends; with no pictures, upload(0) sends at
            // once.
            if (i == selectImgs.size) return send()
            val file = File(selectImgs[i].realPath ?: selectImgs[i].path)
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
            // observeForever needs no lifecycle owner and is never removed. The observer fires
            // only for a successful upload, so an upload that fails or returns a non-zero code
            // stops the chain and the feedback is never sent.
            api.uploadImg(part).live().observeForever {
                // A success without a url still moves on, leaving that picture out of files.
                it.url?.let { url -> urls.add(url) }
                upload(i + 1)
            }
        }
        upload(0)
        return result
    }

    private fun stuInfo(token: String?, m: UpdateStuInfoModel) = api.updateStuInfo(token, body("realName" to m.realName,
        "school" to m.school, "specialty" to m.specialty, "examTime" to m.examTime, "qqWx" to m.qqWx)).live()

    fun updateStudentInfoWithToken(token: String, updateStuModel: UpdateStuInfoModel): LiveData<BaseModel> = stuInfo(token, updateStuModel)

    fun updateStudentInfo(updateStuModel: UpdateStuInfoModel): LiveData<BaseModel> = stuInfo(null, updateStuModel)

    fun fetchUserInfo(): LiveData<UserModel> = api.userInfo().live()

    /** A WeChat authorisation code from the WeChat entry. */
    fun loginWithAuthCode(code: String): LiveData<UserModel> = api.thirdLogin(body("code" to code, "otherType" to "wx")).live()

    fun redeemAuditionCode(auditionCode: String): LiveData<AuditionModel> = api.redeemAuditionCode(auditionCode).live()

    /**
     * map { it } only retypes the answer as LiveData<BaseModel>; quickLoginByPhone sends the same
     * request and keeps the UserModel.
     */
    fun loginWithSms(phone: String, verifyCode: String): LiveData<BaseModel> =
        api.phoneLogin(body("phone" to phone, "verificationCode" to verifyCode)).live().map { it }

    fun logout(): LiveData<BaseModel> = api.logout().live()

    fun quickLoginByPhone(phone: String, verifyCode: String): LiveData<UserModel> =
        api.phoneLogin(body("phone" to phone, "verificationCode" to verifyCode)).live()

    fun fetchHelpCenter(): LiveData<HelpCenterModel> = api.helpList().live()

    /** A QQ sign-in's openid and access token. */
    fun loginWithWeChat(openId: String, accessToken: String): LiveData<UserModel> =
        api.thirdLogin(body("openid" to openId, "accessToken" to accessToken, "otherType" to "qq")).live()

    /**
     * realName, stuImage and openid match the fields of UserModel.OtherUserInfo; otherType is
     * passed through as given.
     */
    fun bindThirdPartyAccount(phone: String, verifyCode: String, otherType: String, realName: String,
                              stuImage: String, openid: String): LiveData<UserModel> =
        api.otherLogin(body("phone" to phone, "verificationCode" to verifyCode, "otherType" to otherType,
            "realName" to realName, "stuImage" to stuImage, "openid" to openid)).live()

    fun fetchAddressList(): LiveData<AddressModel> = api.addressList().live()
}
