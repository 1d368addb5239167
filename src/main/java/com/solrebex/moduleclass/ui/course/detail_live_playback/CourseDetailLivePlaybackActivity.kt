/*
 * Plays a recorded live lesson or class meeting through the Tencent SuperPlayer view, resumes from
 * the last saved position and saves the position when the user leaves. Intent extras supply both
 * the on-screen text and the ids sent to the history endpoints. initView sets the text and wires
 * the callbacks. initData then starts playback and asks for the saved position. Leaving in window
 * mode by system back, header back or the player's small return button goes through saveSchedule,
 * while back in fullscreen only returns to window mode.
 */
package com.solrebex.moduleclass.ui.course.detail_live_playback

import android.view.ViewGroup
import android.widget.LinearLayout
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.Gson
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.dp
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libplayer.model.bean.ScanTime
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityCourseDetailLivePlaybackBinding
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.entity.SuperPlayerVideoIdV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * 课程详情-vod页面
 */

@AndroidEntryPoint
class CourseDetailLivePlaybackActivity :
    Hilt_CourseDetailLivePlaybackActivity<ActivityCourseDetailLivePlaybackBinding>(R.layout.activity_course_detail_live_playback) {
    /**
     * Each extra is read on first use and is null when the caller did not pass it; null values go
     * into the requests unchanged.
     */
    private val url by lazy { intent.getStringExtra("url") }
    private val courseId by lazy { intent.getStringExtra("courseId") }
    private val syllabusId by lazy { intent.getStringExtra("syllabusId") }
    private val parentId by lazy { intent.getStringExtra("parentId") }
    private val courseName by lazy { intent.getStringExtra("courseName") }
    private val syllabusName by lazy { intent.getStringExtra("syllabusName") }
    private val orderNum by lazy { intent.getStringExtra("orderNum") }

    /**
     * super is not called, so the activity closes only through the finish call at the end of
     * saveSchedule.
     */
    override fun onBackPressed() {
        if (binding.spvCourseDetailLivePlaybackPlay.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            binding.spvCourseDetailLivePlaybackPlay.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
        } else {
            saveSchedule()
        }
    }

    override fun initView() {
        //判断是否班会
        val isMeeting = intent.getStringExtra("isMeeting") == "1"
        if (isMeeting) {
            binding.headerBar.setTitleText("班会")
            binding.tvCourseDetailLivePlaybackDetail.text = "班会详情"
        }

        //直播信息
        binding.tvCourseDetailLivePlaybackName.text = intent.getStringExtra("syllabusName") //标题
        // If the extra is missing, the concatenation shows the text "null" after the label.
        binding.tvCourseDetailLivePlaybackBeginTime.text =
            "直播时间：" + intent.getStringExtra("beginTime") //直播时间
        binding.tvCourseDetailLivePlaybackTeacher.text =
            "主讲老师：" + intent.getStringExtra("teacherName") //主讲老师

        //返回
        binding.headerBar.setBackClickMethod {
            // Same branching as onBackPressed, so the header back button and the system back
            // button behave alike.
            if (binding.spvCourseDetailLivePlaybackPlay.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                binding.spvCourseDetailLivePlaybackPlay.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            } else {
                saveSchedule()
            }
            true
        }

        //播放控制器回调
        binding.spvCourseDetailLivePlaybackPlay.setPlayerViewCallback(object :
            SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() { //全屏
                binding.headerBar.gone()
                binding.flCourseDetailLivePlaybackRoot.apply {
                    // The cast requires the frame's parent to be a LinearLayout, and assigning
                    // layoutParams back makes the new height take effect.
                    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.layoutParams = layoutParams
                }
            }

            override fun onStopFullScreenPlay() { //非全屏
                binding.headerBar.visible()
                binding.flCourseDetailLivePlaybackRoot.apply {
                    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                    // Window mode restores a fixed 200dp player height.
                    layoutParams.height = 200.dp
                    this.layoutParams = layoutParams
                }
            }

            override fun onClickSmallReturnBtn() { //点击返回
                saveSchedule()
            }

            override fun onStartFloatWindowPlay() {
            }

            override fun onClickFloatCloseBtn() {
            }

            override fun onPlaying() {
            }

            override fun onPlayEnd() {
            }

            override fun onError(code: Int) {
            }
        })
    }

    override fun initData() {
        val playerModel = SuperPlayerModel()
        playerModel.appId =
            DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0").toInt() // 配置 AppId
        playerModel.videoIdV2 = SuperPlayerVideoIdV2()
        // The url extra is passed as the file id, not as a web address.
        playerModel.videoIdV2.fileId = url// 配置 FileId
        binding.spvCourseDetailLivePlaybackPlay.playWithModel(playerModel)

        //上次学习记录
        requestScanTime()
    }

    //获取上次播放进度并跳转
    private fun requestScanTime() {
        // scopeDialog shows a loading dialog while the block runs, and an exception from the
        // request ends the block before any seek.
        scopeDialog {
            val body = Post<ScanTime>("history/queryScanTime") {
                json("courseId" to courseId, "courseSyllabusId" to syllabusId)
            }.await()
            // A missing or non-numeric scanTime gives 0, so "125" seeks to 125 and "abc" seeks to
            // 0.
            val i: Int = body.scanTime?.toIntOrNull() ?: 0
            delay(1000) //延时后跳转
            binding.spvCourseDetailLivePlaybackPlay.seekTo(i)
        }
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls are forwarded so the player pauses and resumes with the activity.
        binding.spvCourseDetailLivePlaybackPlay.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.spvCourseDetailLivePlaybackPlay.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including the one that follows finish in saveSchedule.
        binding.spvCourseDetailLivePlaybackPlay.release()
        binding.spvCourseDetailLivePlaybackPlay.resetPlayer()
    }

    //保存播放记录
    private fun saveSchedule() {
        scopeDialog {
            // The body is a JSON array holding one record, and its progress is read when the
            // request is built.
            Post<String>("history/saveOrUpdate") {
                json(
                    Gson().toJson(
                        listOf(
                            mapOf(
                                "courseId" to courseId,
                                "courseName" to courseName,
                                "scanTime" to binding.spvCourseDetailLivePlaybackPlay.progress,
                                "type" to "0",
                                "courseSyllabusId" to syllabusId,
                                "syllabusName" to syllabusName,
                                "url" to url,
                                "orderNum" to orderNum,
                                "parentId" to parentId
                            )
                        )
                    )
                )
            }.await()
            // finish runs only after the save returns, so if the request throws, the activity
            // stays open and the user can try to leave again.
            finish()
        }
    }
}
