/*
 * Lets a signed-in user attach a phone number. The code button first shows a captcha dialog. Only
 * a successful ticket from it sends the SMS request and starts the button's countdown. The submit
 * button sends the phone and code through loginWithSms. On code 0 it stores the phone locally and
 * closes the screen.
 */
package com.melvario.moduleuser.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.ui.widget.dialog.CaptchaDialog
import kotlinx.android.synthetic.main.activity_account_bind_phones.*

/**
 * 绑定手机号
 */
class AccountBindPhoneActivity : BaseMVVMActivity<UserViewModel>() {

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_bind_phones
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProviders.of(this, UserViewModelFactory())
            .get(UserViewModel::class.java)
    }

    override fun initView() {
        val viewArray = arrayOf<View>(mVbAccountBindPhone, mBtAccountBindPhone)
        setOnClickListeners(viewArray)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mVbAccountBindPhone -> {
                val captchaDialog = CaptchaDialog()
                // The phone is read and trimmed when the captcha succeeds, not when the button was
                // tapped. Edits made while the dialog is open are therefore what gets sent.
                captchaDialog.setOnSuccessListener { ticket ->
                    val phoneNumber = mEtAccountBindPhonePhone.text.toString().trim()
                    this@AccountBindPhoneActivity.getViewModel().sendVerifyCode(phoneNumber, ticket)
                    mVbAccountBindPhone.startCountDown()
                }
                captchaDialog.show(this@AccountBindPhoneActivity.supportFragmentManager, "")
            }
            R.id.mBtAccountBindPhone -> {
                submitBindPhone()
            }
        }
    }

    override fun onDestroy() {
        // Stops the code button's countdown so it does not keep ticking after the screen is gone.
        super.onDestroy()
        mVbAccountBindPhone.cancelCountDown()
    }

    /**
     * 绑定新手机号
     */
    private fun submitBindPhone() {
        val phoneNumber = mEtAccountBindPhonePhone.text.toString()
        val verifyCode = mEtAccountBindPhoneVerifyCode.text.toString()
        this@AccountBindPhoneActivity.getViewModel().loginWithSms(phoneNumber, verifyCode)
            .observe(this@AccountBindPhoneActivity, Observer { t ->
                if (t.code == 0) {
                    SPUtil.savePhone(phoneNumber)
                    ToastUtil.show(this, "绑定成功")
                    finish()
                }
            })
    }

}
