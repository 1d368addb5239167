/*
 * Shows a splash screen with a counting-down skip label, then opens GuideActivity on first launch
 * or MainActivity otherwise. On first launch the policy dialog must be accepted before anything
 * starts, and declining it closes the screen. checkPermissionsAndStart starts the timer and checks
 * the storage and camera permissions. Tapping the skip label cancels the timer and navigates at
 * once.
 */
package com.melvario.zhuanshengben.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import com.melvario.libbase.common.AppManager
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.widget.dialog.PolicyDialogFragment
import kotlinx.android.synthetic.main.activity_splash.*

/**
 * 欢迎界面
 */
class SplashActivity : BaseActivity() {

    // Seconds shown on the skip label. onTick writes the value and then decrements it, and
    // onFinish sets it to 0.
    private var countdownSeconds = 3

    @SuppressLint("SetTextI18n")
    private inner class SkipCountdownTimer : CountDownTimer(3000L, 1000L) {

        override fun onFinish() {
            countdownSeconds = 0
            mTvSplashJump.text = "跳过  $countdownSeconds"

            // Navigates only if permissions were settled while the countdown was still running.
            // Otherwise onPermissionResult or checkPermissionsAndStart has already navigated.
            if (jumpPending)
                navigateToNext()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (countdownSeconds < 0) {
                this.cancel()
            }
            mTvSplashJump.text = "跳过  $countdownSeconds"
            countdownSeconds--
        }
    }

    private var countdownTimer = SkipCountdownTimer()

    private var jumpPending = false

    private fun checkPermissionsAndStart() {
        //启动计时器
        countdownTimer.start()

        if (checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            // If permissions are granted with time left, navigation waits for onFinish. If the
            // count has already reached 0, it happens now.
            if (countdownSeconds > 0)
                jumpPending = true
            else
                navigateToNext()
        } else {
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    private fun navigateToNext() {
        if (SPUtil.isFirstLaunch()) {
            ToastUtil.launchActivity(this, GuideActivity::class.java)
        } else {
            ToastUtil.launchActivity(this, MainActivity::class.java)
        }
    }

    override fun initData() {
        AppManager.getInstance().setVersionName("2.0.5")

        if (SPUtil.isFirstLaunch()) {
            PolicyDialogFragment().apply {
                setOnResultListener { success ->
                    if (success) {
                        checkPermissionsAndStart()
                    } else {
                        finish()
                    }
                }
                show(supportFragmentManager, "")
            }
        } else {
            checkPermissionsAndStart()
        }
    }

    // Granted permissions navigate immediately. Denied permissions follow the same wait-or-go rule
    // as the granted path in checkPermissionsAndStart.
    override fun onPermissionResult(success: Boolean) {
        super.onPermissionResult(success)
        if (success) {
            navigateToNext()
        } else {
            if (countdownSeconds > 0)
                jumpPending = true
            else
                navigateToNext()
        }
    }

    override fun initView() {
        setClickListeners(mTvSplashJump)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mTvSplashJump -> {
                // The timer is cancelled first so that onFinish cannot navigate a second time.
                countdownTimer.cancel()
                navigateToNext()
            }
        }
    }

    override fun onDestroy() {
        // Stops ticks from writing to the label after the activity is destroyed.
        countdownTimer.cancel()
        super.onDestroy()
    }
}
