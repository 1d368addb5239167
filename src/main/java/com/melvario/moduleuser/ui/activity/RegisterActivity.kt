/*
 * Registration screen whose layout is driven through data binding. It exposes itself and empty
 * phone, password and verify-code values to the binding, so the layout can call sendVerifyCode and
 * submitRegistration. Sending a code first requires a captcha dialog to succeed, and then starts a
 * countdown held by the binding. onDestroy cancels that countdown.
 */
package com.melvario.moduleuser.ui.activity

import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseDataBindingActivity
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.databinding.ActivityRegisterBinding
import com.melvario.moduleuser.ui.widget.dialog.CaptchaDialog

class RegisterActivity : BaseDataBindingActivity<UserViewModel, ActivityRegisterBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initData() {

    }

    /**
     * Handing the activity to the binding lets layout expressions call the two public methods
     * below, and the three empty strings give the bound fields their starting values.
     */
    override fun initView() {
        binding.activity = this
        binding.phone = ""
        binding.password = ""
        binding.verifyCode = ""
    }

    override fun createViewModel(): UserViewModel = ViewModelProviders.of(
        this, UserViewModelFactory()
    ).get(UserViewModel::class.java)


    fun sendVerifyCode(phoneNumber: String) {
        if (phoneNumber.isEmpty()) {
            Snackbar.make(binding.root, "请输入手机号", Snackbar.LENGTH_SHORT).show()
            return
        }

        // The SMS code is requested only after the captcha succeeds. Its result is passed along
        // with the phone number, and the resend countdown starts at that moment.
        val captchaDialog = CaptchaDialog()
        captchaDialog.setOnCaptchaVerified {
            viewModel.sendVerifyCode(phoneNumber, it)
            binding.countDown.start()
        }
        // An empty tag is used, so the dialog cannot be found later by tag.
        captchaDialog.show(supportFragmentManager, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops ticking after the screen is gone.
        binding.countDown.cancel()
    }

    fun submitRegistration(phoneNumber: String, verifyCode: String, password: String) {
        if (phoneNumber.isEmpty() || verifyCode.isEmpty() || password.isEmpty()) {
            Snackbar.make(binding.root, "请输入正确的内容", Snackbar.LENGTH_SHORT).show()
            return
        }
        // Any emitted value is treated as success: a toast is shown and the screen is closed with
        // onBackPressed.
        viewModel.registerWithPassword(phoneNumber, verifyCode, password).observe(
            this, androidx.lifecycle.Observer {
                ToastUtil.showToast(this, "注册成功")
                onBackPressed()
            }
        )
    }

}
