/*
 * Plays a downloaded video from local storage in full-screen landscape, and remembers and resumes
 * the watch position. In initData, the last saved position for the syllabus is read on a
 * background executor into scanTime, and the file path of the download task is handed to the
 * player view. When the player first reports STARTED, it seeks to scanTime and clears it. During
 * playback the position is written to the local database every five seconds. Completion, the back
 * key and component event -80007 all lead to onBackPressed. It uploads every stored progress
 * record and finishes the activity only once the upload LiveData emits.
 */
package com.melvario.modulecourse.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Environment
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.DownloadModel
import com.baijiayun.download.DownloadTask
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener
import com.baijiayun.videoplayer.player.PlayerStatus
import com.google.gson.Gson
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.libplayer.listener.ComponentEventListener
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.libprovider.executor.AppExecutor
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.db.CourseDataBase
import com.melvario.modulecourse.data.db.DataBaseManager
import com.melvario.modulecourse.data.model.LookProgressModel
import com.melvario.modulecourse.data.vm.CourseDetailViewModel
import com.melvario.modulecourse.data.vm.CourseDetailViewModelFactory
import kotlinx.android.synthetic.main.activity_download_play.*

class DownloadPlayActivity : BaseMVVMActivity<CourseDetailViewModel>() {
    /**播放进度*/
    private var scanTime: Int = 0


    private val courseDataBase: CourseDataBase by lazy { DataBaseManager.getDataBase() }
    // Looping is off, so playback ends in STATE_PLAYBACK_COMPLETED, which the status listener in
    // initView turns into a back press.
    private val videoPlayer: IBJYVideoPlayer by lazy {
        VideoPlayerFactory.Builder().setSupportBackgroundAudio(true).setSupportLooping(false)
            .setSupportBreakPointPlay(true, this).setLifecycle(lifecycle).build()
    }
    // The target folder is set and loadDownloadInfo is called before the manager is returned, so
    // getTaskByVideoId in initData searches the saved download records under the app's external
    // downloads "videos" folder.
    private val downloadManager by lazy {
        val manager = DownloadManager.getInstance(
            applicationContext
        )
        manager.targetFolder = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}/videos"
        manager.loadDownloadInfo()
        manager
    }

    override fun getLayoutId() = R.layout.activity_download_play

    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mBjyVodDownloadPlay.initPlayer(videoPlayer)
        videoPlayer.addOnPlayerStatusChangeListener(object : OnPlayerStatusChangeListener {
            override fun onStatusChange(status: PlayerStatus?) {
                // Completion goes through onBackPressed so the progress upload runs before the
                // activity closes.
                if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
                    onBackPressed()
                }
            }
        })
        mBjyVodDownloadPlay.setComponentEventListener(object : ComponentEventListener {
            override fun onComponentEvent(code: Int, bundle: Bundle?) {
                if (code == -80007) {
                    onBackPressed()
                }
            }
        })
        mBjyVodDownloadPlay.sendCustomEvent(-80006, BundlePool.obtain(true))
        videoPlayer.addOnPlayingTimeChangeListener(object : OnPlayingTimeChangeListener {
            override fun onPlayingTimeChange(currentTime: Int, totalTime: Int) {
                // The position is saved when the current second is a multiple of 5, for example at
                // 0, 5 and 10 but not 7.
                if (currentTime % 5 == 0)
                    saveLookProgress(currentTime)
            }
        })
        // This is a one-shot resume: the seek happens on a STARTED status only while scanTime is
        // non-zero, and resetting it stops later STARTED events from seeking again. A scanTime of
        // 0 means there is no position to resume.
        videoPlayer.addOnPlayerStatusChangeListener { status ->
            if (status == PlayerStatus.STATE_STARTED && scanTime != 0) {
                mBjyVodDownloadPlay.seek(scanTime)
                scanTime = 0
            }
        }
    }


    /**
     * 保存播放进度
     */
    private fun saveLookProgress(scanTime: Int) {
        // The insert runs on the executor, off the main thread. A record is written only when both
        // the syllabusId and the courseId extras are present.
        AppExecutor.getExecutor().execute(object : Runnable {
            override fun run() {
                intent.getStringExtra("syllabusId")?.toLong()?.let { syllabusId ->
                    intent.getStringExtra("courseId")?.let { courseId ->
                        courseDataBase.lookProgressDao().insert(
                            LookProgressModel(
                                syllabusId, scanTime, courseId, updateTime = System.currentTimeMillis()
                            )
                        )
                    }
                }
            }
        })
    }

    override fun initData() {
        // The saved position is loaded asynchronously into scanTime, which the STARTED listener
        // then consumes.
        intent.getStringExtra("syllabusId")?.toLong()?.let { syllabusId ->
            AppExecutor.getExecutor().execute(object : Runnable {
                override fun run() {
                    val model = DataBaseManager.getDataBase().lookProgressDao().getBySyllabusId(syllabusId)
                    model?.let {
                        scanTime = model.scanTime
                    }
                }
            })
        }
        // -1 is the default when no videoId extra was passed, and in that case no video is set up.
        val videoId = intent.getLongExtra("videoId", -1)
        if (videoId != -1L) {
            val downloadTask: DownloadTask = downloadManager.getTaskByVideoId(videoId)
            val model: DownloadModel = downloadTask.videoDownloadInfo
            //本地播放视频
            mBjyVodDownloadPlay.setupLocalVideoWithFilePath(model.targetFolder + "/" + model.targetName)
        }
    }

    override fun onBackPressed() {
        // All progress rows, not only this video's, are read and turned into JSON on the executor.
        // The LiveData returned by uploadLookProgress is observed on the UI thread because observe
        // needs the main thread. Any emission, including null, calls the real onBackPressed and
        // closes the screen.
        AppExecutor.getExecutor().execute(object : Runnable {
            override fun run() {
                val courseDetailViewModel = getViewModel()
                val gson = Gson()
                val progressList =
                    courseDetailViewModel.uploadLookProgress(gson.toJson(courseDataBase.lookProgressDao().getAll()))
                runOnUiThread(object : Runnable {
                    override fun run() {
                        progressList.observe(this@DownloadPlayActivity, object : Observer<BaseModel?> {
                            override fun onChanged(it: BaseModel?) {
                                super@DownloadPlayActivity.onBackPressed()
                            }
                        })
                    }
                })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view is released after the base class has finished its own teardown.
        mBjyVodDownloadPlay.onDestroy()
    }

    override fun createViewModel(): CourseDetailViewModel {
        return ViewModelProviders.of(this, CourseDetailViewModelFactory()).get(
            CourseDetailViewModel::class.java
        )
    }

}
