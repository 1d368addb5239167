/*
 * Completes a third-party sign-in by tying a phone number to the external account. The launching
 * intent must carry the otherType, realName, stuImage and openid extras. These are sent with the
 * typed phone and SMS code to bindThirdPartyAccount. The code button puts sendBindPhoneCode and
 * its countdown behind a captcha success. The resulting user is handled by LoginSuccessObserver,
 * which stores the token and moves on to the main page.
 */
package com.melvario.moduleuser.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.UserModel
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.ui.widget.dialog.CaptchaDialog
import kotlinx.android.synthetic.main.activity_bind_phone.*

class BindPhoneActivity : BaseMVVMActivity<UserViewModel>() {

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProviders.of(this, UserViewModelFactory())
            .get(UserViewModel::class.java)
    }

    override fun initView() {
        val viewArray = arrayOf<View>(mVbBindPhone, mBtBindPhone)
        setOnClickListeners(viewArray)
    }



    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mVbBindPhone -> {
                val captchaDialog = CaptchaDialog()
                captchaDialog.setOnSuccessListener { ticket ->
                    val phoneNumber = mEtBindPhonePhone.text.toString()
                    this@BindPhoneActivity.getViewModel().sendBindPhoneCode(phoneNumber, ticket)
                    mVbBindPhone.startCountDown()
                }
                captchaDialog.show(this@BindPhoneActivity.supportFragmentManager, "")
            }
            R.id.mBtBindPhone -> {
                val phoneNumber = mEtBindPhonePhone.text.toString()
                val verifyCode = mEtBindPhoneVerifyCode.text.toString()

                //  绑定手机号
                val viewModel = getViewModel()
                // These extras are read at submit time from the intent that started this activity.
                val otherType = intent.getStringExtra("otherType")
                val realName = intent.getStringExtra("realName")
                val stuImage = intent.getStringExtra("stuImage")
                val openid = intent.getStringExtra("openid")
                // The shared observer is registered with this activity as owner, so it stops
                // receiving once the activity is destroyed. It holds no reference to this activity
                // and never finishes it.
                viewModel.bindThirdPartyAccount(phoneNumber, verifyCode, otherType, realName, stuImage, openid)
                    .observe(this, LoginSuccessObserver.instance)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVbBindPhone.cancelCountDown()
    }

    /**
     * 登录成功观察者
     */
    class LoginSuccessObserver : Observer<UserModel> {
        /**
         * One stateless instance serves every caller. LiveData tracks observers per LiveData
         * object, so the same instance can watch results from many calls.
         */
        companion object {
            val instance = LoginSuccessObserver()
        }

        override fun onChanged(userModel: UserModel) {
            val token = userModel.token
            // A null token makes the whole block a no-op: nothing is saved, posted or navigated.
            // Otherwise the token is saved first, then the stuId goes out on the ACTION_PUSH_ALIAS
            // event. Last, the app opens the main route with select_page set to 3.
            token?.also {
                SPUtil.saveToken(token)

                //设置别名
                LiveEventBus.get<Any?>("ACTION_PUSH_ALIAS")
                    .post(userModel.stuId)

                //跳转到主页
                ARouter.getInstance()
                    .build("/moduleApp/main")
                    .withInt("select_page", 3)
                    .navigation()
            }
        }
    }
}
