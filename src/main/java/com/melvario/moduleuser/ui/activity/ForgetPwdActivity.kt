/*
 * Runs the reset-password screen. Tapping the verify button opens a CaptchaDialog. Once the
 * captcha is solved, the phone field and the captcha token go to sendBindPhoneCode and the
 * button's countdown starts. Tapping commit sends the four text fields to resetPassword, and a
 * result code of 0 shows a toast and closes the screen. onDestroy stops the countdown that the
 * verify button started.
 */
package com.melvario.moduleuser.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.ui.widget.dialog.CaptchaDialog
import kotlinx.android.synthetic.main.activity_forget_pwd.*

class ForgetPwdActivity : BaseMVVMActivity<UserViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_forget_pwd

    override fun initData() {

    }

    override fun initView() {
        // These are the only two views registered here, and onClick's when branches cover exactly
        // their ids.
        setClickViews(mVbForgetPwd, mBtForgetPwdCommit)
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProviders.of(
            this,
            UserViewModelFactory()
        ).get(UserViewModel::class.java)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.mVbForgetPwd -> {
                CaptchaDialog().apply {
                    // The captcha token is passed in once the user has solved it
                    setOnVerifiedListener {
                        // The phone field is read when verification succeeds, not when the dialog
                        // opens, so edits made while the dialog is showing are used.
                        this@ForgetPwdActivity.mEtForgetPwdPhone.text.toString().apply {
                            getViewModel().sendBindPhoneCode(this, it.toString())
                            // The countdown starts as soon as the request is issued, whatever the
                            // request's outcome.
                            this@ForgetPwdActivity.mVbForgetPwd.startCountDown()
                        }
                    }
                }.run {
                    // The dialog is shown with an empty tag.
                    show(supportFragmentManager, "")
                }
            }

            R.id.mBtForgetPwdCommit -> {
                val phone = mEtForgetPwdPhone.text.toString()
                val verifyCode = mEtForgetPwdVerifyCode.text.toString()
                val newPwd = mEtForgetPwdNewPassword.text.toString()
                val reNewPwd = mEtForgetPwdReNewPassword.text.toString()
                // No checks are made here: the raw strings, empty or mismatched, go straight to
                // resetPassword. Each tap on commit calls it again and observes a new LiveData.
                getViewModel().resetPassword(phone, verifyCode, newPwd, reNewPwd).observe(this, Observer {
                    // Any non-zero code is ignored here, so the screen stays open with no message.
                    if (it.code == 0) {
                        ToastUtil.showToast(this, "找回成功")
                        finish()
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVbForgetPwd.cancelCountDown()
    }


}
