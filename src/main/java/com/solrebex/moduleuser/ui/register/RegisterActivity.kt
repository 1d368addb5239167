/*
 * Runs the registration screen. Clicks on the agreement link, privacy link, code button and
 * register button call into RegisterViewModel, and three UI state flows collected in startObserve
 * carry the results back. The help links store a key in the view model before asking for the help
 * list, so the list collector can open the matching entry in the web route.
 */
package com.solrebex.moduleuser.ui.register

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding, RegisterViewModel>(R.layout.activity_register) {

    override val viewModel: RegisterViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    override fun initData() {

    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.smsVerifyCodeUiState) {
            // Code was sent: run the resend countdown on the verify button
            launch {
                viewDataBinding.btRegisterRequestVerifyCode.startCountDown()
            }
        }

        collectUiStateFlow(viewModel.helpCenterListDataUiState) { it ->
            val info = it.list.firstOrNull { item -> item.typeName == viewModel.helpKeyString }
            if (info != null) {
                ARouter.getInstance().build("/moduleWeb/web")
                    .withString("title", info.typeName)
                    .withString("data", info.content)
                    .navigation()
            } else {
                showToast("错误")
            }
        }

        collectUiStateFlow(viewModel.registerUiState) {
            showToast("注册成功")
            // Leaves the screen once registration succeeds.
            finish()
        }
    }

    override fun initView() {
        // Lets the layout's bindings read the view model's fields.
        viewDataBinding.vm = viewModel
        viewDataBinding.tvRegisterUserAgreement.doClick {
            // This must be set before the request, because the list collector reads it when the
            // data arrives.
            viewModel.helpKeyString = "用户协议"
            viewModel.requestHelpCenterListData()
        }

        viewDataBinding.tvRegisterPrivacyPolicy.doClick {
            viewModel.helpKeyString = "隐私政策"
            viewModel.requestHelpCenterListData()
        }


        viewDataBinding.btRegisterRequestVerifyCode.doClick {
            viewModel.requestRegisterSMSVerifyCode()
        }

        viewDataBinding.btRegister.doClick {
            viewModel.register()
        }
    }
}
