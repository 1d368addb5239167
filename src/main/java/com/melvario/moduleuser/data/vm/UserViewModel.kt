/*
 * Gives the user screens one entry point for account work: password, SMS, auth-code and
 * third-party login, registration, password reset, profile updates, coupons, feedback, audition
 * codes and help content. Most methods pass their arguments straight to UserRepository and return
 * its LiveData unchanged, so callers observe that LiveData for the result. The three send-code
 * methods return nothing, so their outcome cannot be seen through this class. Two methods call the
 * Tencent SDKs directly. startWeChatAuth fires a WeChat auth request whose answer does not come
 * back through it. authorizeQQ turns the QQ login callbacks into a LiveData map.
 */
package com.melvario.moduleuser.data.vm

import android.util.ArrayMap
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.melvario.libbase.common.AppManager
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.moduleuser.net.repository.UserRepository
import com.melvario.moduleuser.data.model.AuditionModel
import com.melvario.moduleuser.data.model.CouponModel
import com.melvario.moduleuser.data.model.HelpCenterModel
import com.melvario.moduleuser.data.model.UpdateStuInfoModel
import com.melvario.moduleuser.data.model.UserModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * The constructor takes a repository, so the default ViewModel factory cannot build this class.
 * The activities here obtain it through UserViewModelFactory instead.
 */
class UserViewModel  (private val repository: UserRepository) : ViewModel() {
    fun loginWithPassword(username: String, password: String): LiveData<UserModel> {
        return repository.loginWithPassword(username, password)
    }

    fun fetchCoupons(page: Int, size: Int): LiveData<CouponModel> {
        return repository.fetchCoupons(page, size)
    }

    fun registerWithPassword(phoneNumber: String, verifyCode: String, password: String): LiveData<BaseModel> {
        return repository.registerWithPassword(phoneNumber, verifyCode, password)
    }

    /**
     * Returns no LiveData, so a caller cannot tell from this call whether the code went out. The
     * activities pass the ticket from a successful captcha as captchaToken.
     */
    fun sendVerifyCode(phone: String, captchaToken: String) {
        repository.sendVerifyCode(phone, captchaToken)
    }

    fun sendResetPasswordCode(phoneNumber: String, captchaToken: String) {
        repository.sendResetPasswordCode(phoneNumber, captchaToken)
    }

    fun sendBindPhoneCode(phone: String, captchaToken: String) {
        repository.sendBindPhoneCode(phone, captchaToken)
    }

    fun setPasswordWithCode(verifyCode: String, password: String): LiveData<BaseModel> {
        return repository.setPasswordWithCode(verifyCode, password)
    }

    fun resetPassword(phone: String, verificationCode: String, newPassword: String, conNewPassword: String): LiveData<BaseModel> {
        return repository.resetPassword(phone, verificationCode, newPassword, conNewPassword)
    }

    fun submitFeedback(phone: String, feedback: String, selectImgs: List<LocalMedia>): LiveData<BaseModel> {
        return repository.submitFeedback(phone, feedback, selectImgs)
    }

    fun updateStudentInfoWithToken(token: String, updateStuModel: UpdateStuInfoModel): LiveData<BaseModel> {
        return repository.updateStudentInfoWithToken(token, updateStuModel)
    }

    fun updateStudentInfo(updateStuModel: UpdateStuInfoModel): LiveData<BaseModel> {
        return repository.updateStudentInfo(updateStuModel)
    }

    fun fetchUserInfo(): LiveData<UserModel> {
        return repository.fetchUserInfo()
    }

    fun loginWithAuthCode(code: String): LiveData<UserModel> {
        return repository.loginWithAuthCode(code)
    }

    fun redeemAuditionCode(auditionCode: String): LiveData<AuditionModel> {
        return repository.redeemAuditionCode(auditionCode)
    }

    fun loginWithSms(phone: String, verifyCode: String): LiveData<BaseModel> {
        return repository.loginWithSms(phone, verifyCode)
    }

    fun logout(): LiveData<BaseModel> {
        return repository.logout()
    }

    fun quickLoginByPhone(phone: String, verifyCode: String): LiveData<UserModel> {
        return repository.quickLoginByPhone(phone, verifyCode)
    }

    fun fetchHelpCenter(): LiveData<HelpCenterModel> {
        return repository.fetchHelpCenter()
    }

    /**
     * 开始微信授权
     */
    fun startWeChatAuth() {
        // Reads the foreground activity from AppManager, so this must run while an activity is
        // current. Only that activity's application context is kept, for both the SDK and the
        // toast.
        val context = AppManager.getInstance().currentActivity().applicationContext
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        // Without the WeChat app installed no request is sent. The user only gets a toast saying
        // WeChat must be installed first.
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "需要先安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        api.registerApp("YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // sendReq only starts the flow and returns at once. loginWithWeChat is the separate call
        // that takes the resulting openId and accessToken.
        api.sendReq(req)
    }

    fun loginWithWeChat(openId: String, accessToken: String): LiveData<UserModel> {
        return repository.loginWithWeChat(openId, accessToken)
    }

    /**
     * 打开 QQ 授权页面
     */
    fun authorizeQQ(): LiveData<Map<String, Any?>> {
        // A fresh LiveData and map are made on each call. All three callbacks write into this same
        // map and publish it with setValue, which LiveData allows only on the main thread.
        val data = MutableLiveData<Map<String, Any?>>()
        val result = ArrayMap<String, Any?>()

        val tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppManager.getInstance().currentActivity().applicationContext)
        tencent.login(AppManager.getInstance().currentActivity(), "all", object : IUiListener {
            override fun onComplete(response: Any?) {
                result["code"] = 0 // 成功
                result["data"] = response
                data.value = result
            }

            override fun onError(error: UiError?) {
                result["code"] = 2 // 失败
                result["data"] = error
                data.value = result
            }

            // The codes are 0 with the SDK response, 2 with the UiError, and 1 for cancel. Cancel
            // writes no data key, so observers must not expect one in that case.
            override fun onCancel() {
                result["code"] = 1 // 取消
                data.value = result
            }
        })
        return data
    }

    /**
     * 绑定第三方账户
     */
    fun bindThirdPartyAccount(phone: String, verifyCode: String,
                              otherType: String, realName: String,
                              stuImage: String, openid: String): LiveData<UserModel> {
        return repository.bindThirdPartyAccount(phone, verifyCode, otherType, realName, stuImage, openid)
    }
}
