/*
 * Binds a phone number to a third-party login, whose type is fixed to "wx", using identity values
 * taken from the launching intent. The view model's phone and verify LiveData set text sizes and
 * enable the code and submit buttons. Requesting a code calls the view model and then starts the
 * countdown. Submitting calls bindPhone, saves the token and student id, may open the area and
 * exam selector through a routed HomeSpi, then sends the LOGIN_SUCCESS tag that this screen also
 * listens for to finish itself.
 */
package com.solrebex.moduleuser.ui.login.bind_phone

import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.solrebex.libbase.base.AppManager
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.spi.HomeSpi
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityLoginBindPhoneBinding
import com.solrebex.moduleuser.ui.login.PasswordLoginActivity
import com.solrebex.moduleuser.ui.login.PhoneLoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBindPhoneActivity :
    Hilt_LoginBindPhoneActivity<ActivityLoginBindPhoneBinding>(R.layout.activity_login_bind_phone) {

    private val viewModel: LoginBindPhoneViewModel by viewModels()

    /**
     * A missing extra stays null here; login() sends it as an empty string through orEmpty.
     */
    private val openId: String? by lazy {
        intent.getStringExtra("openId")
    }

    private val realName: String? by lazy {
        intent.getStringExtra("realName")
    }

    private val stuImage: String? by lazy {
        intent.getStringExtra("stuImage")
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.apply {
            phone.observe(this@LoginBindPhoneActivity) {
                // The smaller 10f size applies while the field is empty; typing switches it to
                // 17f.
                binding.userEtPhone.setTextSize(
                    if (it.isEmpty()) 10f else 17f
                )
                setReqVerifyButtonEnabled(it.isNotEmpty())
                // Each observer reads the other field's current value, so submit turns on only
                // when both phone and verify are non-empty, whichever changes last.
                setRegisterButtonEnabled(!verify.value.isNullOrEmpty() && it.isNotEmpty())
            }
            verify.observe(this@LoginBindPhoneActivity) {
                binding.userEtVerify.setTextSize(if (it.isEmpty()) 10f else 17f)
                setRegisterButtonEnabled(!phone.value.isNullOrEmpty() && it.isNotEmpty())
            }
        }

        // 接收到登录成功的事件,结束登录页面
        receiveTag("LOGIN_SUCCESS") {
            finish()
        }
    }

    override fun initData() {}

    /**
     * Sent as the third-party type with both the code request and the bind call.
     */
    private val otherType = "wx"

    override fun initView() {
        immersive()
        binding.vm = viewModel

        binding.userIvBack.throttleClick {
            finish()
        }

        // 修改可点击的逻辑
        binding.userCountDown.setEnableChangeCallback {
            // The countdown view may become clickable again only while a phone number is entered.
            !viewModel.phone.value.isNullOrEmpty()
        }

        binding.userCountDown.throttleClick {
            sendVerifyCode()
        }

        binding.userSlLogin.throttleClick {
            login()
        }
    }

    private fun login() {
        val phone = viewModel.phone.value ?: ""
        val verify = viewModel.verify.value ?: ""

        // Only the length is checked, so any 11 characters pass; the code itself is never checked
        // here, and the button state only requires it to be non-empty.
        if (phone.length != 11) {
            "手机号错误".toast()
            return
        }

        // If bindPhone throws, the rest of this block is skipped, so no token is stored and no tag
        // is sent.
        scopeDialog {
            viewModel.bindPhone(phone, verify, otherType, openId.orEmpty(), realName.orEmpty(), stuImage.orEmpty()).let {
                DataStoreUtil.putData("USER_TOKEN", it.token)
                DataStoreUtil.putData("USER_STU_ID", it.stuId)
                // 检测是否已有选中信息, 没有需要选择考试信息
                if (it.examType.isNullOrEmpty() || it.area.isNullOrEmpty() || it.apply.isNullOrEmpty()) {
                    val spi =
                        ARouter.getInstance().build("/moduleHome/spi").navigation() as HomeSpi
                    spi.selectAreaExam(this@LoginBindPhoneActivity, currentIsStu = it.apply)
                }

                // 发送登录成功的事件
                sendTag("LOGIN_SUCCESS")
                // 关闭所有的登录页面
                AppManager.finishActivity(PhoneLoginActivity::class.java)
                AppManager.finishActivity(PasswordLoginActivity::class.java)
            }
        }
    }


    /**
     * 获取手机验证码
     */
    private fun sendVerifyCode() {
        val phone = viewModel.phone.value ?: ""
        if (phone.length != 11) {
            "手机号错误".toast()
            return
        }

        scopeNetLife {
            viewModel.reqBindPhoneVerifyCode(phone, otherType)
            // The countdown starts only after the request returns without throwing.
            binding.userCountDown.startCountDown()
        }
    }


    private fun setReqVerifyButtonEnabled(enabled: Boolean) {
        binding.userCountDown.setCountDownViewEnabled(enabled)
    }

    private fun setRegisterButtonEnabled(enabled: Boolean) {
        // When the state is unchanged, the method returns early, so repeated observer calls skip
        // recoloring.
        if (binding.userSlLogin.isEnabled == enabled) return
        if (enabled) {
            binding.userSlLogin.setLayoutBackground(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.primary
                )
            )
            binding.userTvLogin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.white
                )
            )
        } else {
            // The disabled background uses a literal gray instead of a color resource.
            binding.userSlLogin.setLayoutBackground(Color.parseColor("#E5E5EA"))
            binding.userTvLogin.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_secondary
                )
            )
        }
        binding.userSlLogin.isEnabled = enabled
    }
}
