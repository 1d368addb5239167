package com.melvario.zhuanshengben.ui.splash

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.databinding.ActivitySplashBinding
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.main.MainActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libpush.PushManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页：首次启动先同意用户协议与隐私政策，然后倒计时进入引导页（首次）或主页
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, SplashViewModel>(R.layout.activity_splash) {

    override val viewModel: SplashViewModel by ViewModelLazy(
        SplashViewModel::class,
        SplashActivityViewModelStoreProducer(this),
        { defaultViewModelProviderFactory },
        SplashActivityCreationExtrasProducer(null, this)
    )

    override val delayContentView: Boolean = false

    private var timer: CountDownTimer? = null

    override fun startObserve() {
        collectUiStateFlow(viewModel.helpCenterListDataUiState) {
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
    }

    override fun initView() {
        viewDataBinding.mTvSplashJump.doClick { next() }
    }

    override fun initData() {
        if (DataStoreUtil.getSyncData(KEY_AGREED, "") == "1") {
            countDown()
        } else {
            showAgreement()
        }
    }

    private fun showAgreement() {
        lateinit var dialog: AgreementDialog
        dialog = AgreementDialog(this)
            .setOkClickListener {
                DataStoreUtil.putSyncData(KEY_AGREED, "1")
                dialog.dismiss()
                countDown()
            }
            .setCancelClickListener { finish() }
            .setPrivateClickListener {
                viewModel.helpKeyString = "隐私政策"
                viewModel.requestHelpCenterListData()
            }
            .setUserClickListener {
                viewModel.helpKeyString = "用户协议"
                viewModel.requestHelpCenterListData()
            }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show()
    }

    /** Runs once the user has agreed (on agreeing and on each later start): push starts, then the countdown. */
    private fun countDown() {
        PushManager.initUmengPushSDK(applicationContext)
        timer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewDataBinding.mTvSplashJump.text = "跳过 ${(millisUntilFinished + 999) / 1000}"
            }

            override fun onFinish() = next()
        }.start()
    }

    private fun next() {
        timer?.cancel()
        if (isFinishing) return
        val guided = DataStoreUtil.getSyncData(GuideActivity.KEY_GUIDED, "") == "1"
        startActivity(Intent(this, if (guided) MainActivity::class.java else GuideActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val KEY_AGREED = "AGREEMENT_ACCEPTED"
    }
}
