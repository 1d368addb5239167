/*
 * Runs the phone-number and SMS-code login screen. Clicks call the view model, and the results
 * come back through three UI state flows collected in startObserve. A login result stores the
 * user's id, token and player app id and sets the push alias. It may then open area and exam
 * selection, and it closes both login screens. The help links set viewModel.helpKeyString before
 * requesting the list, and the result handler later matches against that key.
 */
package com.solrebex.moduleuser.ui.login

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.solrebex.libbase.base.AppManager
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.spi.HomeSpi
import com.solrebex.libpush.PushManager
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityPhoneLoginBinding
import com.solrebex.moduleuser.model.bean.HelpCenterList
import com.solrebex.moduleuser.ui.register.RegisterActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneLoginActivity : Hilt_PhoneLoginActivity<ActivityPhoneLoginBinding, LoginViewModel>(R.layout.activity_phone_login) {

    override val viewModel: LoginViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    override fun startObserve() {
        // The countdown starts when this flow emits a result, not on the button click, so it only
        // runs once the request's outcome arrives.
        collectUiStateFlow(viewModel.smsVerifyCodeUiState) { _ ->
            launch {
                //验证码已发送，开始倒计时
                viewDataBinding.btPhoneLoginRequestVerifyCode.startCountDown()
            }
        }
        collectUiStateFlow(viewModel.phoneLoginUiState) { result ->
            //设置别名
            PushManager.setPushAlias(applicationContext, result.stuId)
            //用户考号
            DataStoreUtil.putData("USER_STU_ID", result.stuId)
            //用户token
            DataStoreUtil.putData("USER_TOKEN", result.token)
            //腾讯视频app id
            DataStoreUtil.putData("TENCENT_SUPER_PLAYER_APP_ID", result.appId)
            // Any one missing field is enough; for example, an empty examType opens selection even
            // when area and apply are set. Either way, finish below still runs straight after.
            if (result.examType.isNullOrEmpty() || result.area.isNullOrEmpty() || result.apply.isNullOrEmpty()) {
                val homeSpi: HomeSpi = ARouter.getInstance().build("/moduleHome/spi").navigation() as HomeSpi
                homeSpi.selectAreaExam(this@PhoneLoginActivity, currentIsStu = result.apply)
            }

            // Closes the password login screen as well as this one, so neither login page stays on
            // the back stack after a successful login.
            AppManager.finishActivity(PasswordLoginActivity::class.java)
            finish()
        }

        collectUiStateFlow(viewModel.helpCenterListDataUiState) { data ->
            val helpCenterData: HelpCenterList.HelpCenterListItem? = data.list.find { it.typeName == viewModel.helpKeyString }
            if (helpCenterData != null) {
                ARouter.getInstance().build("/moduleWeb/web").withString("title", helpCenterData.typeName).withString("data", helpCenterData.content).navigation()
            } else {
                "错误".showToast()
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        viewDataBinding.vm = viewModel

        viewDataBinding.btPhoneLoginRequestVerifyCode.doClick {
            viewModel.requestLoginSMSVerifyCode()
        }

        viewDataBinding.btPhoneLoginGoToPasswordLogin.doClick {
            finish()
        }

        viewDataBinding.btPhoneLoginLogin.doClick {
            hideKeyBoard(viewDataBinding.btPhoneLoginLogin)
            viewModel.phoneLogin()
        }

        // Only the "去注册" part is coloured; the click handler below covers the whole text view.
        viewDataBinding.tvPhoneLoginRegister.text = "没有账号？".addSpan("去注册", ColorSpan(applicationContext, R.color.primary))
        viewDataBinding.tvPhoneLoginRegister.doClick {
            startActivity(
                Intent(this, RegisterActivity::class.java).apply {
                    putExtra("backStr", "验证码登录")
                })
        }

        viewDataBinding.tvPhoneLoginUserAgreement.doClick {
            // The key must be set before the request because the result handler reads it only when
            // the list arrives. A second tap before then changes which item gets opened.
            viewModel.helpKeyString = "用户协议"
            viewModel.requestHelpCenterListData()
        }

        viewDataBinding.tvPhoneLoginPrivacyPolicy.doClick {
            viewModel.helpKeyString = "隐私政策"
            viewModel.requestHelpCenterListData()
        }

    }
}
