/*
 * Password login screen that also leads to SMS login, registration, WeChat login and the two legal
 * documents. Input reaches LoginViewModel through data binding. startObserve turns a successful
 * password login into onLoginSuccess, and turns a help-list result into a web page for the entry
 * whose typeName equals helpKeyString. Both the password path and the WeChat path end in
 * onLoginSuccess, which stores the credentials, may ask for area and exam, broadcasts
 * "LOGIN_SUCCESS" and closes the login screens. The same tag closes this screen when another
 * screen completes the login.
 */
package com.solrebex.moduleuser.ui.login

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.solrebex.libbase.base.AppManager
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.spi.HomeSpi
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.libpush.PushManager
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityPasswordLoginBinding
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.model.bean.LoginResult
import com.solrebex.moduleuser.ui.login.bind_phone.LoginBindPhoneActivity
import com.solrebex.moduleuser.ui.register.RegisterActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录入口（/moduleUser/login）：账号密码登录；可转验证码登录、注册、微信登录。
 */
@AndroidEntryPoint
class PasswordLoginActivity :
    Hilt_PasswordLoginActivity<ActivityPasswordLoginBinding, LoginViewModel>(R.layout.activity_password_login) {

    /**
     * Hilt fills this during creation; it is used for the install check and for obtaining the
     * WeChat authorization code.
     */
    @Inject
    lateinit var wxShare: WXShare

    override val viewModel: LoginViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    override fun startObserve() {
        // onLoginSuccess is a suspend function, so this block can call it directly.
        collectUiStateFlow(viewModel.passwordLoginUiState) { result ->
            onLoginSuccess(result)
        }

        collectUiStateFlow(viewModel.helpCenterListDataUiState) { data ->
            val item: HelpCenterList.HelpCenterListItem? = data.list.find { it.typeName == viewModel.helpKeyString }
            if (item != null) {
                // The entry's html content is passed in the "data" extra together with its title,
                // rather than as a URL.
                ARouter.getInstance().build("/moduleWeb/web").withString("title", item.typeName)
                    .withString("data", item.content).navigation()
            } else {
                "错误".showToast()
            }
        }

        // 绑定手机号或验证码登录成功后，登录页一起关闭
        receiveTag("LOGIN_SUCCESS") {
            // onLoginSuccess both sends this tag and calls finish, so either path ends this
            // screen.
            finish()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        viewDataBinding.vm = viewModel

        viewDataBinding.ivPasswordLoginClose.doClick { finish() }

        viewDataBinding.btPasswordLoginLogin.doClick {
            // The keyboard is hidden before validation, whether or not the login request then goes
            // out.
            hideKeyBoard(viewDataBinding.btPasswordLoginLogin)
            viewModel.passwordLogin()
        }

        // 验证码登录页关闭（“密码登录”）后回到本页
        viewDataBinding.btPasswordLoginGoToPhoneLogin.doClick {
            startActivity(Intent(this, PhoneLoginActivity::class.java))
        }

        // Only the "去注册" part gets the primary colour, but the whole TextView responds to taps.
        viewDataBinding.tvPasswordLoginRegister.text =
            "没有账号？".addSpan("去注册", ColorSpan(applicationContext, R.color.primary))
        viewDataBinding.tvPasswordLoginRegister.doClick {
            startActivity(Intent(this, RegisterActivity::class.java).apply {
                // The register screen receives the label "密码登录" under backStr.
                putExtra("backStr", "密码登录")
            })
        }

        viewDataBinding.ivPasswordLoginWx.throttleClick { wxLogin() }

        viewDataBinding.tvPasswordLoginUserAgreement.doClick {
            // helpKeyString is set before the request because the observer reads it when the
            // result arrives. Tapping the other link before the first result returns changes which
            // entry is opened.
            viewModel.helpKeyString = "用户协议"
            viewModel.requestHelpCenterListData()
        }

        viewDataBinding.tvPasswordLoginPrivacyPolicy.doClick {
            viewModel.helpKeyString = "隐私政策"
            viewModel.requestHelpCenterListData()
        }
    }

    /**
     * 保存登录结果，缺考试信息时先选择地区与考试类型，然后关闭所有登录页。
     */
    private suspend fun onLoginSuccess(result: LoginResult) {
        // The token is stored under "USER_TOKEN", which is the key MineViewModel.isLogin reads to
        // decide login state.
        PushManager.setPushAlias(applicationContext, result.stuId)
        DataStoreUtil.putData("USER_STU_ID", result.stuId)
        DataStoreUtil.putData("USER_TOKEN", result.token)
        DataStoreUtil.putData("TENCENT_SUPER_PLAYER_APP_ID", result.appId)
        // A null or empty value in any of examType, area or apply opens the selection first. The
        // HomeSpi service is looked up through ARouter and cast, and it receives result.apply even
        // when that value is the empty one that triggered this branch.
        if (result.examType.isNullOrEmpty() || result.area.isNullOrEmpty() || result.apply.isNullOrEmpty()) {
            val homeSpi = ARouter.getInstance().build("/moduleHome/spi").navigation() as HomeSpi
            homeSpi.selectAreaExam(this, currentIsStu = result.apply)
        }
        // The tag goes out before finishing so listeners such as MineFragment's header and this
        // activity's own receiver react. AppManager then closes PhoneLoginActivity if it is open.
        sendTag("LOGIN_SUCCESS")
        AppManager.finishActivity(PhoneLoginActivity::class.java)
        finish()
    }

    /**
     * 微信授权得到 code，交给服务端：已绑定手机号的直接登录，未绑定的去绑定手机号。
     */
    private fun wxLogin() {
        // The check runs before any coroutine starts, so no dialog appears when WeChat is missing.
        if (!wxShare.isWXAppInstalled()) {
            showToast("请先安装微信")
            return
        }
        lifecycleScope.launch {
            // wxLogin suspends until authorization yields a code, and the loading dialog appears
            // only after that.
            val code = wxShare.wxLogin()
            scopeDialog {
                // The request is built with "wxLogin" and null, invoked with the dialog scope, and
                // run on Dispatchers.IO; its result comes back to the dialog scope.
                val result = withContext(Dispatchers.IO) {
                    PostLoginRequest("wxLogin", null) {
                        json("code" to code, "otherType" to "wx")
                    }(this)
                }
                val wx = result.wxUserInfo
                // A null or empty token together with WeChat user info sends openId, realName and
                // stuImage to the bind-phone screen. Any other result, including one with no token
                // and no wxUserInfo, goes to onLoginSuccess.
                if (result.token.isNullOrEmpty() && wx != null) {
                    startActivity(Intent(this@PasswordLoginActivity, LoginBindPhoneActivity::class.java).apply {
                        putExtra("openId", wx.openId)
                        putExtra("realName", wx.realName)
                        putExtra("stuImage", wx.stuImage)
                    })
                } else {
                    onLoginSuccess(result)
                }
            }
        }
    }
}
