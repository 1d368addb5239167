/*
 * Runs the sign-in screen for three routes: phone number plus SMS code, WeChat, and QQ. The layout
 * calls the public methods through the `activity` binding variable set in `initView`. Phone login
 * hands its result to the shared `TokenLoginObserver`. WeChat login starts in `loginWithWeixin`
 * and continues in `observeData` when an auth code is posted on `ACTION_WX_LOGIN`. A successful
 * WeChat or QQ login saves the token and posts the student id on `ACTION_PUSH_ALIAS`. It then
 * either finishes or opens the main screen on tab 3. An account the server does not report as
 * logged on with a token goes to `BindPhoneActivity` with the provider's profile fields.
 */
package com.melvario.moduleuser.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseDataBindingActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.databinding.ActivityLoginBinding
import com.melvario.moduleuser.ui.widget.dialog.CaptchaDialog
import com.tencent.tauth.Tencent

class LoginActivity : BaseDataBindingActivity<UserViewModel, ActivityLoginBinding>() {

    /**
     * Read lazily because the launching intent is only reachable once the activity exists. A
     * missing extra gives false, so ordinary launches route to the main screen instead of
     * finishing.
     */
    private val isFinishLazy = lazy {
        intent.getBooleanExtra("isFinish", false)
    }

    private val isFinishRequested get() = isFinishLazy.value

    override fun getLayoutId() = R.layout.activity_login

    override fun observeData() {
        // The observer is tied to this activity's lifecycle, so codes stop arriving once it is
        // destroyed. A null code only shows an error toast and starts no request.
        LiveEventBus.get("ACTION_WX_LOGIN", String::class.java)
            .observe(this, { authCode ->
                if (null == authCode) {
                    ToastUtil.show(this, "微信登录出错啦")
                } else {
                    // Each posted code starts a new request and attaches a fresh observer to the
                    // LiveData that request returns.
                    viewModel.loginWithAuthCode(authCode)
                        .observe(this, { userModel ->
                            if (userModel.isLogon && null != userModel.token) {
                                // True only when the caller launched with `isFinish=true`. In that
                                // case the user returns to the caller instead of being sent to the
                                // main screen's tab 3.
                                if (isFinishRequested) {
                                    //保存登录信息
                                    SPUtil.saveToken(userModel.token)
                                    //发布设置别名
                                    LiveEventBus.get<Any>("ACTION_PUSH_ALIAS")
                                        .post(userModel.stuId)
                                    finish()
                                } else {
                                    //保存登录信息
                                    SPUtil.saveToken(userModel.token)
                                    //发布设置别名
                                    LiveEventBus.get<Any>("ACTION_PUSH_ALIAS")
                                        .post(userModel.stuId)
                                    ARouter.getInstance().build("/moduleApp/main")
                                        .withInt("select_page", 3).navigation()
                                }
                            } else {
                                // Each extra is null when `wxUserInfo` is null, so
                                // `BindPhoneActivity` receives `otherType` "wx" with empty profile
                                // fields.
                                val intent =
                                    Intent(this@LoginActivity, BindPhoneActivity::class.java)
                                intent.putExtra("otherType", "wx")
                                intent.putExtra(
                                    "realName",
                                    userModel.wxUserInfo?.realName
                                )
                                intent.putExtra(
                                    "stuImage",
                                    userModel.wxUserInfo?.stuImage
                                )
                                intent.putExtra(
                                    "openid",
                                    userModel.wxUserInfo?.openid
                                )
                                startActivity(intent)
                            }
                        })
                }
            })
    }

    override fun initView() {
        // Setting `activity` lets the layout's click bindings call the public methods below.
        binding.setActivity(this)
        // Start the bound fields as empty strings rather than null.
        // The layout's binding names the phone field account and the code field password.
        binding.setAccount("")
        binding.setPassword("")
    }

    /**
     * QQ授权登录返回，需要在需要登录到Activity返回处添加代码
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the verify button's countdown so the timer does not keep running after the screen
        // is gone.
        binding.verifyButton.cancelCountDown()
    }

    fun requestVerifyCode(phoneNumber: String) {
        // Only the length is checked, and it must be exactly 11 characters. For example, a
        // 10-character input shows the toast, while any 11 characters, digits or not, pass.
        if (phoneNumber.isEmpty() || phoneNumber.length != 11) {
            ToastUtil.show(this, "请填写正确的手机号")
        } else {
            val dialog = CaptchaDialog()
            // The code is sent only after the captcha dialog reports success, and the dialog's
            // result is passed along with the phone number. Closing the dialog without verifying
            // sends nothing and leaves the countdown idle.
            dialog.setOnVerified {
                viewModel.sendBindPhoneCode(phoneNumber, it)
                binding.verifyButton.startCountDown()
            }
            dialog.show(supportFragmentManager, "")
        }
    }

    override fun createViewModel(): UserViewModel =
        ViewModelProviders.of(this, UserViewModelFactory()).get(UserViewModel::class.java)


    /**
     * Both policy pages open the shared web route with a file URL pointing into the app's bundled
     * assets.
     */
    fun openPolicyPage() {
        ARouter.getInstance().build("/moduleWeb/web")
            .withString("DATA_WEB_URL", "file:///android_asset/policy.html").navigation()
    }

    fun openUserProtocol() {
        ARouter.getInstance().build("/moduleWeb/web")
            .withString("DATA_WEB_URL", "file:///android_asset/user_protocol.html").navigation()
    }

    fun loginWithPhone(phoneNumber: String, verifyCode: String) {
        if (phoneNumber.isEmpty() || verifyCode.isEmpty()) {
            ToastUtil.show(this, "请填写正确的手机号或验证码")
        } else {
            // A result with a null token is ignored by the shared observer, so the user stays here
            // with no message.
            viewModel.quickLoginByPhone(phoneNumber, verifyCode)
                .observe(this, TokenLoginObserver.instance)
        }
    }

    /**
     * QQ登录.
     */
    fun loginWithQq() {
        showLoading()
        // The loading indicator is hidden on the first emission, whichever code it carries.
        viewModel.authorizeQQ().observe(this, { baseModel ->
            hideLoading()
            // Code 0 continues the login and 1 shows a cancel toast. Code 2 and any other value do
            // nothing further.
            when (baseModel["code"]) {
                0 -> {
                    // The data is turned into a Gson tree, and `openid` and `access_token` are
                    // read from its nested `nameValuePairs` object.
                    val jsonParsered =
                        Gson().toJsonTree(baseModel["data"])
                    val nameValuePairs: JsonElement =
                        jsonParsered.asJsonObject.get("nameValuePairs")
                    val nameValuePairsMap = nameValuePairs.asJsonObject
                    val openid = nameValuePairsMap.get("openid").asString
                    val accessToken = nameValuePairsMap.get("access_token").asString
                    if (openid != null && accessToken != null) {
                        // Both values go to `viewModel.loginWithWeChat`. The result is handled
                        // like the WeChat flow, except that unbound accounts carry `otherType`
                        // "qq" and the `qqUserInfo` fields.
                        viewModel.loginWithWeChat(openid, accessToken)
                            .observe(this, { userModel ->
                                if (userModel.isLogon && null != userModel.token) {
                                    if (isFinishRequested) {
                                        //保存登录信息
                                        SPUtil.saveToken(userModel.token)
                                        //发布设置别名
                                        LiveEventBus.get<Any>("ACTION_PUSH_ALIAS")
                                            .post(userModel.stuId)
                                        finish()
                                    } else {
                                        //保存登录信息
                                        SPUtil.saveToken(userModel.token)
                                        //发布设置别名
                                        LiveEventBus.get<Any>("ACTION_PUSH_ALIAS")
                                            .post(userModel.stuId)
                                        ARouter.getInstance().build("/moduleApp/main")
                                            .withInt("select_page", 3).navigation()
                                    }
                                } else {
                                    val intent = Intent(
                                        this@LoginActivity,
                                        BindPhoneActivity::class.java
                                    )
                                    intent.putExtra("otherType", "qq")
                                    intent.putExtra(
                                        "realName",
                                        userModel.qqUserInfo?.realName
                                    )
                                    intent.putExtra(
                                        "stuImage",
                                        userModel.qqUserInfo?.stuImage
                                    )
                                    intent.putExtra(
                                        "openid",
                                        userModel.qqUserInfo?.openid
                                    )
                                    startActivity(intent)
                                }
                            })
                    } else {
                        ToastUtil.show(this, "qq登录出错啦")
                    }
                }
                1 -> {
                    ToastUtil.show(this, "取消登录")
                }
                2 -> {
                }
            }
        })
    }

    /**
     * Opens the registration screen through the shared `ToastUtil` helper.
     */
    fun openRegister() {
        ToastUtil.startActivity(this, RegisterActivity::class.java)
    }

    /**
     * 微信授权登录.
     */
    fun loginWithWeixin() {
        // Only starts authorization. Login continues in `observeData` when a code is posted on
        // `ACTION_WX_LOGIN`.
        viewModel.startWeChatAuth()
    }


}
