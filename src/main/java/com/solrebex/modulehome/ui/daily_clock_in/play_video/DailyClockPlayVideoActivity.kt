/*
 * Plays one video, whose address comes from the intent's "videoUrl" extra, in a GSY player that
 * has back and fullscreen buttons. initData sets up the player and creates the OrientationUtils,
 * then starts playback. The fullscreen button, the back handling and onDestroy all use that same
 * OrientationUtils. The lifecycle callbacks pause, resume and release the player.
 */
package com.solrebex.modulehome.ui.daily_clock_in.play_video

import android.content.pm.ActivityInfo
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityDailyClockPlayVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyClockPlayVideoActivity : Hilt_DailyClockPlayVideoActivity<ActivityDailyClockPlayVideoBinding>(R.layout.activity_daily_clock_play_video) {

    override fun initView() {
    }

    private var orientationUtils: OrientationUtils? = null

    /**
     * Reads the extra lazily, on first use in initData; it is null when the extra is absent.
     */
    private val videoUrl by lazy {
        intent.getStringExtra("videoUrl")
    }

    override fun initData() {
        binding.videoPlayer.setUp(
            videoUrl,
            false,
            ""
        )

        orientationUtils = OrientationUtils(this, binding.videoPlayer)

        binding.videoPlayer.backButton.throttleClick {
            onBackPressed()
        }

        binding.videoPlayer.fullscreenButton.throttleClick {
            orientationUtils?.resolveByClick()
        }

        //播放逻辑
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    /**
     * Releases every player held by the GSYVideoManager singleton and stops the orientation
     * listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    /**
     * While in landscape fullscreen, back leaves fullscreen by clicking the fullscreen toggle
     * instead of closing the activity.
     */
    override fun onBackPressed() {
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.videoPlayer.fullscreenButton.performClick()
            return
        }

        super.onBackPressed()
    }
}
