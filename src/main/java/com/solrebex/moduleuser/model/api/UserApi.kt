/*
 * Declares the user module's HTTP endpoints as a Retrofit interface whose suspend functions return
 * the parsed response bean directly. Paths are relative, so the base URL comes from the Retrofit
 * instance that builds the implementation. Most calls post a caller-built RequestBody; checkUpdate
 * sends a form field, uploadImg a multipart part, and getPublicKey is a plain GET.
 */
package com.solrebex.moduleuser.model.api

import com.solrebex.libbase.base.BaseBean
import com.solrebex.moduleuser.model.bean.CheckUpdate
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.bean.LoginResult
import com.solrebex.moduleuser.model.bean.PublicKeyResult
import com.solrebex.moduleuser.model.bean.SCBi
import com.solrebex.moduleuser.model.bean.UpLoadImg
import com.solrebex.moduleuser.model.bean.UserInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserApi {

    /**
     * Form-encoded, so type is sent as a url-encoded field named type rather than as a body.
     */
    @FormUrlEncoded
    @POST("queryEdition")
    suspend fun checkUpdate(@Field("type") type: String): CheckUpdate

    @POST("passLoginWithRsa")
    suspend fun passwordLogin(@Body body: RequestBody): LoginResult

    @POST("phoneLogin")
    suspend fun phoneLogin(@Body body: RequestBody): LoginResult

    @POST("sendCode")
    suspend fun requestLoginSMSVerifyCode(@Body body: RequestBody): BaseBean

    @POST("student/info")
    suspend fun requestUserInfo(): UserInfo

    @Multipart
    @POST("file/upload")
    suspend fun uploadImg(@Part file: MultipartBody.Part): UpLoadImg

    @POST("student/updateStuInfo")
    suspend fun updateStuInfo(@Body body: RequestBody): BaseBean

    @POST("cx/coin/page")
    suspend fun requestSCBiData(@Body body: RequestBody): SCBi

    @POST("help/list")
    suspend fun requestHelpCenterListData(): HelpCenterList

    @POST("feedBack/addFeedBack")
    suspend fun commitFeedback(@Body body: RequestBody): BaseBean

    @POST("getRegisterCode")
    suspend fun requestRegisterSMSVerifyCode(@Body body: RequestBody): BaseBean

    @GET(value = "publicKey")
    suspend fun getPublicKey(): PublicKeyResult

    @POST("registerWithRsa")
    suspend fun register(@Body body: RequestBody): BaseBean

    @POST("updatePasswordWithRsa")
    suspend fun commitModifyPwd(@Body body: RequestBody): BaseBean
}
