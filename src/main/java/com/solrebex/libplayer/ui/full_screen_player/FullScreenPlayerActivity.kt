package com.solrebex.libplayer.ui.full_screen_player

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libplayer.R
import com.solrebex.libplayer.databinding.ActivityFullScreenPlayerBinding
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.entity.SuperPlayerVideoIdV2
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 全屏播放视频（如题目的视频解析）：extra "url" 为视频地址或点播文件 id
 */
@AndroidEntryPoint
class FullScreenPlayerActivity :
    Hilt_FullScreenPlayerActivity<ActivityFullScreenPlayerBinding>(R.layout.activity_full_screen_player),
    CancelAdapt {

    private val viewModel: FullScreenPlayerViewModel by viewModels()

    override fun initView() {
        // A black window background, so nothing else shows around the video.
        window.setBackgroundDrawable(ContextCompat.getDrawable(applicationContext, R.color.black))
        // Full screen only: leaving full screen, the return button or an error closes the page.
        binding.superPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() = finish()
            override fun onClickFloatCloseBtn() {}
            override fun onStartFloatWindowPlay() {}
            override fun onClickSmallReturnBtn() = finish()
            override fun onPlaying() {}
            override fun onError(code: Int) = finish()
            override fun onPlayEnd() {}
        })
        binding.superPlayerView.setFullScreen()
    }

    override fun initData() {
        // A missing extra becomes "", which is not http(s) and so is played as an empty file id.
        viewModel.url = intent.getStringExtra("url").orEmpty()
        val model = SuperPlayerModel()
        if (viewModel.isPlainUrl()) {
            model.url = viewModel.url
        } else {
            // A stored value that is not a number, such as "abc", falls back to 0, and the default
            // "0" also gives 0.
            model.appId = DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0").toIntOrNull() ?: 0
            model.videoIdV2 = SuperPlayerVideoIdV2()
            model.videoIdV2.fileId = viewModel.url
        }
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
        // The player is released and reset after super.onDestroy.
        binding.superPlayerView.release()
        binding.superPlayerView.resetPlayer()
    }
}
