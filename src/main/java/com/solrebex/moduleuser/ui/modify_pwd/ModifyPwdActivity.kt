/*
 * A screen for changing the password. It loads the user info to prefill the phone number, lets the
 * user request an SMS code and submit the change, and reacts to the view model's three UI-state
 * flows. Button taps call the view model, and the results come back through the flows collected in
 * startObserve.
 */
package com.solrebex.moduleuser.ui.modify_pwd

import androidx.activity.viewModels
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityModifyPwdBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ModifyPwdActivity : Hilt_ModifyPwdActivity<ActivityModifyPwdBinding, ModifyPwdViewModel>(R.layout.activity_modify_pwd) {

    override val viewModel: ModifyPwdViewModel by viewModels()

    override fun initView() {
        with(viewDataBinding) {
            // The layout binds to vm, so this assignment must happen before the buttons are used.
            vm = viewModel
            btModifyPwdVerify.doClick { viewModel.requestSMSVerifyCode() }
            btModifyPwdCommit.doClick { viewModel.commitModifyPwd() }
        }
    }

    override fun initData() {
        viewModel.requestUserInfo()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.userInfoUiState) {
            viewModel.phoneNumber.value = it.info.phone
        }

        collectUiStateFlow(viewModel.verifyCodeUiState) {
            // Verify code sent: start the button countdown
            launch { viewDataBinding.btModifyPwdVerify.startCountDown() }
        }

        // After a successful change, the screen shows a toast and closes itself.
        collectUiStateFlow(viewModel.modifyPwdUiState) {
            showToast("修改成功")
            finish()
        }
    }
}
