/*
 * Plays one video full screen in the Tencent super player. The file id comes from the launching
 * intent and the app id from stored data. initView registers callbacks so that leaving full
 * screen, pressing the small return button or a playback error closes the activity, then switches
 * the view to full screen. initData builds the model and starts playback. The lifecycle overrides
 * pass resume and pause on to the player and tear it down on destroy.
 */
package com.solrebex.libplayer.ui.full_screen_living_back

import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libplayer.R
import com.solrebex.libplayer.databinding.ActivityFullScreenLivingBackBinding
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.entity.SuperPlayerVideoIdV2
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
class FullScreenLivingBackActivity :
    Hilt_FullScreenLivingBackActivity<ActivityFullScreenLivingBackBinding>(R.layout.activity_full_screen_living_back),
    CancelAdapt {

    private val viewModel: FullScreenLivingBackViewModel by viewModels()

    /**
     * Evaluated on first access in initData. When nothing is stored, the default "0" gives app id
     * 0.
     */
    private val superPlayerViewAppId
            by lazy { DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0").toInt() }

    override fun initView() {
        // A black window background sits behind the player while the video loads.
        window.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.color.black));
        binding.superPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
            }

            override fun onStopFullScreenPlay() {
                finish()
            }

            override fun onClickFloatCloseBtn() {
            }

            override fun onStartFloatWindowPlay() {
            }

            override fun onClickSmallReturnBtn() {
                finish()
            }

            override fun onPlaying() {
            }

            override fun onError(code: Int) {
                finish()
            }

            override fun onPlayEnd() {
            }
        })
        // Called after the callback is set, so exiting this full-screen mode reaches
        // onStopFullScreenPlay and closes the activity.
        binding.superPlayerView.setFullScreen()
    }

    override fun initData() {
        // This is null when the launching intent has no "videoId" extra, and it is passed on
        // unchecked.
        val videoId = intent.getStringExtra("videoId");

        val model = SuperPlayerModel()
        model.appId = superPlayerViewAppId
        model.videoIdV2 = SuperPlayerVideoIdV2()
        model.videoIdV2.fileId = videoId
        binding.superPlayerView.playWithModel(model)
    }

    override fun onResume() {
        super.onResume()
        binding.superPlayerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.superPlayerView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and then reset after the base teardown.
        binding.superPlayerView.release()
        binding.superPlayerView.resetPlayer()
    }
}
