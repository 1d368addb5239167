/*
 * Resets the password with an SMS code. The phone number is read from the `oldPassword` binding
 * field, and a captcha dialog must be passed before a code is sent. Submitting sends the code and
 * the new password. On code 0 it clears all `SPUtil` storage and opens main tab 0; otherwise it
 * shows the server's message.
 */
package com.melvario.moduleuser.ui.activity

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseDataBindingActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.databinding.ActivityModifyPwdBinding
import com.melvario.moduleuser.ui.widget.dialog.CaptchaDialog

class ModifyPwdActivity : BaseDataBindingActivity<UserViewModel, ActivityModifyPwdBinding>() {

    override fun getLayoutId() = R.layout.activity_modify_pwd

    override fun initView() {
        binding.setActivity(this)
        // The layout's binding holds the phone in oldPassword, the SMS code in newPassword and the new
        // password in confirmPassword.
        binding.setOldPassword("")
        binding.setNewPassword("")
        binding.setConfirmPassword("")
    }

    fun requestVerifyCode() {
        val phone = binding.getOldPassword()
        // Only emptiness is checked here; unlike `LoginActivity`, any non-empty length is
        // accepted.
        if (phone.isNullOrEmpty()) {
            ToastUtil.show(this,"手机号有问题啊")
        } else {
            val dialog = CaptchaDialog()
            // The code is requested and the countdown started only after the captcha succeeds.
            dialog.setOnVerified {
                viewModel.sendBindPhoneCode(phone, it)
                binding.verifyButton.startCountDown()
            }
            dialog.show(supportFragmentManager, "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it does not outlive the activity.
        binding.verifyButton.cancelCountDown()
    }

    override fun observeData() {

    }

    override fun createViewModel(): UserViewModel =
        ViewModelProviders.of(this, UserViewModelFactory()).get(UserViewModel::class.java)


    fun submitNewPassword() {
        val passwordVerifyCode = binding.getNewPassword()
        val password = binding.getConfirmPassword()
        // Only the code and the new password are sent; the phone field is not part of this
        // request.
        if (passwordVerifyCode.isNullOrEmpty() || password.isNullOrEmpty()) {
            ToastUtil.show(this, "请先填写信息")
        } else {
            viewModel.setPasswordWithCode(passwordVerifyCode, password)
                .observe(this, {
                    if (it.code == 0) {
                        ToastUtil.show(this, "修改成功")
                        // Clears everything `SPUtil` stores before the app returns to tab 0 of the
                        // main screen.
                        SPUtil.clear()
                        ARouter.getInstance().build("/moduleApp/main")
                            .withInt("select_page", 0).navigation()
                    } else {
                        ToastUtil.show(this, it.msg)
                    }
                })
        }
    }
}
