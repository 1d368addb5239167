/*
 * Serves the sign-in screen at route /moduleUser/login. It offers account login through a bound
 * LoginViewModel, WeChat login from a code posted on LiveEventBus, and QQ authorization, plus
 * links to other screens. Each successful path saves the token with SPUtil and posts stuId on
 * ACTION_PUSH_ALIAS. It then finishes if the isFinish extra is true, or else opens the main screen
 * with select_page 3. A third-party answer without a logged-in account opens BindPhoneActivity
 * with otherType and the returned profile fields. UserViewModel comes from createViewModel, and
 * LoginViewModel is built separately in initView.
 */
package com.melvario.moduleuser.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseDataBindingActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.databinding.ActivityLoginAccountBinding
import com.melvario.moduleuser.model.repository.LoginRepository
import com.melvario.moduleuser.ui.login.LoginViewModel
import com.tencent.tauth.Tencent

@Route(path = "/moduleUser/login")
class LoginAccountActivity : BaseDataBindingActivity<UserViewModel, ActivityLoginAccountBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_login_account
    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle. A null code shows an error toast
        // instead of calling loginWithAuthCode.
        LiveEventBus.get("ACTION_WX_LOGIN", String::class.java).observe(this, {
            if (null == it) {
                ToastUtil.showToast(this, "微信登录出错啦")
            } else {
                getViewModel().loginWithAuthCode(it).observe(this@LoginAccountActivity, Observer { item ->
                    if (item.isLogon && item.token != null) {
                        if (isFinish) {
                            SPUtil.saveToken(item.token)
                            LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(item.stuId)
                            finish()
                        } else {
                            SPUtil.saveToken(item.token)
                            LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(item.stuId)
                            ARouter.getInstance().build("/moduleApp/main")
                                .withInt("select_page", 3)
                                .navigation()
                        }
                    } else {
                        // If wxUserInfo is null, all three profile extras are put as null.
                        Intent(this@LoginAccountActivity, BindPhoneActivity::class.java).also {
                            it.putExtra("otherType", "wx")
                            it.putExtra("realName", item.wxUserInfo?.realName)
                            it.putExtra("stuImage", item.wxUserInfo?.stuImage)
                            it.putExtra("openid", item.wxUserInfo?.openid)
                        }.run {
                            startActivity(this)
                        }
                    }
                })
            }
        })
    }

    override fun initView() {
        // This layout's binding drives the account sign-in through LoginViewModel (vm); its answer
        // is handled as loginWithAccount handles one. The other links open their screens.
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(LoginRepository()) as T
        })[LoginViewModel::class.java]
        getBinding().setVm(vm)
        vm.accountUiState.observe(this) { state ->
            if (state.load) showLoading() else dismissLoading()
            state.msgBoxInfo?.let { ToastUtil.showToast(this, it) }
            // The save-and-route steps run only when both user and its token are non-null. A state
            // carrying only a message just shows the toast.
            state.user?.token?.let { token ->
                SPUtil.saveToken(token)
                LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(state.user.stuId)
                if (isFinish) finish() else ARouter.getInstance().build("/moduleApp/main").withInt("select_page", 3).navigation()
            }
        }
        getBinding().mTvActivityLoginAccountPhoneLogin.setOnClickListener { openLogin() }
        getBinding().mTvLoginAccountForgetPwd.setOnClickListener { openForgetPwd() }
        getBinding().mTvLoginAccountRegister.setOnClickListener { openRegister() }
        getBinding().mTvLoginAccountProtocol.setOnClickListener { openUserProtocol() }
        getBinding().mTvLoginAccountPolicy.setOnClickListener { openPrivacyPolicy() }
    }

    fun openForgetPwd() {
        ToastUtil.startActivity(this, ForgetPwdActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to the Tencent SDK so that a pending QQ authorization can receive
        // its answer. No listener is passed here.
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProviders.of(
            this,
            UserViewModelFactory()
        ).get(UserViewModel::class.java)
    }

    fun loginWithAccount(userName: String, password: String) {
        // Only emptiness is checked, so whitespace-only input is still sent.
        if (userName.isNotEmpty() && password.isNotEmpty()) {
            getViewModel().loginWithPassword(userName, password)
                .observe(this, Observer {
                    // A null token leaves the screen as it is, with no message.
                    if (null != it.token) {
                        SPUtil.saveToken(it.token)
                        LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(it.stuId)
                        if (isFinish) {
                            finish()
                        } else {
                            ARouter.getInstance().build("/moduleApp/main")
                                .withInt("select_page", 3)
                                .navigation()
                        }
                    }
                })
        } else {
            ToastUtil.showToast(this, "请输入正确的用户名密码")
        }
    }

    fun openPrivacyPolicy() {
        ARouter.getInstance()
            .build("/moduleWeb/web")
            .withString("DATA_WEB_URL", "file:///android_asset/policy.html")
            .navigation()
    }

    fun openUserProtocol() {
        ARouter.getInstance()
            .build("/moduleWeb/web")
            .withString("DATA_WEB_URL", "file:///android_asset/user_protocol.html")
            .navigation()
    }

    fun openLogin() {
        ToastUtil.startActivity(this, LoginActivity::class.java)
    }

    fun loginWithQq() {
        // The loading indicator shown here is dismissed on every emission of the authorization
        // LiveData, whatever its code.
        showLoading()
        getViewModel().authorizeQQ()
            .observe(
                this,
                Observer {
                    dismissLoading()
                    // Code 0 continues the login, 1 shows a cancel toast, and 2 and any other
                    // value do nothing.
                    when (it["code"]) {
                        0 -> {
                            // Gson turns data into a tree by its fields, and openid and
                            // access_token are then read from the nested nameValuePairs object.
                            val jsonElement = Gson().toJsonTree(it["data"])
                            val pojo = jsonElement.asJsonObject["nameValuePairs"].asJsonObject
                            val openId = pojo["openid"].asString
                            val accessToken = pojo["access_token"].asString
                            if (openId != null && accessToken != null) {
                                getViewModel().loginWithWeChat(openId, accessToken)
                                    .observe(this, Observer { item ->
                                        if (item.isLogon && item.token != null) {
                                            if (isFinish) {
                                                SPUtil.saveToken(item.token)
                                                LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(item.stuId)
                                                finish()
                                            } else {
                                                SPUtil.saveToken(item.token)
                                                LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(item.stuId)
                                                ARouter.getInstance().build("/moduleApp/main")
                                                    .withInt("select_page", 3)
                                                    .navigation()
                                            }
                                        } else {
                                            // This mirrors the WeChat path in initData, with
                                            // otherType qq and the qqUserInfo fields.
                                            Intent(this, BindPhoneActivity::class.java).also {
                                                it.putExtra("otherType", "qq")
                                                it.putExtra("realName", item.qqUserInfo?.realName)
                                                it.putExtra("stuImage", item.qqUserInfo?.stuImage)
                                                it.putExtra("openid", item.qqUserInfo?.openid)
                                            }.run {
                                                startActivity(this)
                                            }
                                        }
                                    })
                            } else {
                                ToastUtil.showToast(this, "qq登录出错啦")
                            }
                        }
                        1 -> {
                            ToastUtil.showToast(this, "取消登录")
                        }
                        2 -> {

                        }
                    }

                }
            )
    }

    fun openRegister() {
        ToastUtil.startActivity(this, RegisterActivity::class.java)
    }

    fun clearLoginState() {
        getViewModel().startWeChatAuth()
    }

    /**
     * The extra is read once, on first use. When it is absent, the default false means successful
     * logins open the main screen instead of finishing.
     */
    private val isFinish by lazy {
        intent.getBooleanExtra("isFinish", false)
    }
}
