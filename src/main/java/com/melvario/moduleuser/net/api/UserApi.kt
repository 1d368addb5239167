package com.melvario.moduleuser.net.api

import com.melvario.libprovider.data.model.BaseModel
import com.melvario.moduleuser.data.model.AddressModel
import com.melvario.moduleuser.data.model.AuditionModel
import com.melvario.moduleuser.data.model.CouponModel
import com.melvario.moduleuser.data.model.HelpCenterModel
import com.melvario.moduleuser.data.model.UpdateModel
import com.melvario.moduleuser.data.model.UserModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The account calls of the older user module (JSON bodies unless form-encoded).
 */
interface UserApi {

    @FormUrlEncoded
    @POST("queryEdition")
    fun checkUpdate(@Field("type") type: Int): Call<UpdateModel>

    /** {username, password} */
    @POST("passLogin")
    fun loginWithPassword(@Body body: RequestBody): Call<UserModel>

    /** {phone, verificationCode} */
    @POST("phoneLogin")
    fun phoneLogin(@Body body: RequestBody): Call<UserModel>

    /** {phone, captchaToken} */
    @POST("sendCode")
    fun sendCode(@Body body: RequestBody): Call<BaseModel>

    /** {phone, captchaToken} */
    @POST("bindSendCode")
    fun bindSendCode(@Body body: RequestBody): Call<BaseModel>

    /** {phone, verificationCode, password} */
    @POST("register")
    fun register(@Body body: RequestBody): Call<BaseModel>

    /** {verificationCode, password}: the signed-in user's password */
    @POST("setPassword")
    fun setPassword(@Body body: RequestBody): Call<BaseModel>

    /** {phone, verificationCode, password, conPassword} */
    @POST("resetPassword")
    fun resetPassword(@Body body: RequestBody): Call<BaseModel>

    @Multipart
    @POST("file/upload")
    fun uploadImg(@Part file: MultipartBody.Part): Call<UploadModel>

    /** {contact, content, files} */
    @POST("feedBack/addFeedBack")
    fun submitFeedback(@Body body: RequestBody): Call<BaseModel>

    /** {realName, school, specialty, examTime, qqWx}; token null = the stored one */
    @POST("major/updateStuInfo")
    fun updateStuInfo(@Header("token") token: String?, @Body body: RequestBody): Call<BaseModel>

    @POST("student/info")
    fun userInfo(): Call<UserModel>

    /** {openid, accessToken, otherType} or {code, otherType}: signs in, or isLogon false to bind a phone */
    @POST("thirdLogin")
    fun thirdLogin(@Body body: RequestBody): Call<UserModel>

    /** {phone, verificationCode, otherType, realName, stuImage, openid} */
    @POST("otherLogin")
    fun otherLogin(@Body body: RequestBody): Call<UserModel>

    @POST("courseCode/active/{code}")
    fun redeemAuditionCode(@Path("code") code: String): Call<AuditionModel>

    @POST("logout")
    fun logout(): Call<BaseModel>

    /** {page, size} */
    @POST("coupon/page")
    fun coupons(@Body body: RequestBody): Call<CouponModel>

    @POST("help/list")
    fun helpList(): Call<HelpCenterModel>

    @POST("address/list")
    fun addressList(): Call<AddressModel>

    class UploadModel(val url: String? = null) : BaseModel()
}
