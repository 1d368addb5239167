/*
 * Plays a course's lessons in an embedded video player above a list of those lessons, and reports
 * viewing progress to the server. initData posts the syllabus id and picks the starting lesson
 * from scanNum. It then starts that lesson's video or shows the face-to-face panel, and fills the
 * list. Tapping a row saves progress for the lesson being left, moves the `playing` flag to the
 * tapped row and switches playback. That flag is the shared state saveCurrentProgress reads to
 * decide which lesson to report. Each exit path (system back, header back, small return button)
 * goes through saveSchedule, which saves and then finishes.
 */
package com.solrebex.moduleclass.ui.course.detail

import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.libplayer.model.bean.ScanTime
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityCourseDetailPlayBinding
import com.solrebex.moduleclass.model.bean.CourseDetailPlay
import com.solrebex.moduleclass.model.bean.CourseDetailPlay.CourseDetailPlayItem
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.entity.SuperPlayerVideoIdV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import me.jessyan.autosize.internal.CancelAdapt
import me.jessyan.autosize.utils.ScreenUtils

@AndroidEntryPoint
class CourseDetailPlayActivity :
    Hilt_CourseDetailPlayActivity<ActivityCourseDetailPlayBinding>(R.layout.activity_course_detail_play), CancelAdapt {

    @Inject
    lateinit var wxShare: WXShare

    private val syllabusId by lazy { intent.getStringExtra("syllabusId") }
    private val courseId by lazy { intent.getStringExtra("courseId") }
    /**
     * Read as a 1-based lesson number; a missing or non-numeric extra becomes 0, which initData
     * treats like 1.
     */
    private val scanNum by lazy { intent.getStringExtra("scanNum")?.toIntOrNull() ?: 0 }
    private val courseName by lazy { intent.getStringExtra("courseName") }

    /**
     * Nine-sixteenths of the first screen dimension, with integer division: 1080 gives 9720 / 16 =
     * 607.
     */
    private val superPlayerViewHeight by lazy { ScreenUtils.getScreenSize(this)[0] * 9 / 16 }

    private val viewModel: CourseDetailPlayViewModel by viewModels()

    override fun initView() {
        // FLAG_SECURE makes the system block screenshots and screen recording of this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Back from the header goes through saveSchedule, so the activity finishes only after the
        // progress save has run.
        binding.headerBar.setBackClickMethod {
            saveSchedule()
            true
        }
        // The cast requires the player root's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        binding.flCourseDetailPlayerRoot.layoutParams =
            (binding.flCourseDetailPlayerRoot.layoutParams as LinearLayout.LayoutParams)
                .apply { height = superPlayerViewHeight }

        binding.spvCourseDetailPlay.setPlayerViewCallback(object :
            SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                binding.headerBar.gone()
                // Full screen hides the header and stretches the player root to MATCH_PARENT;
                // onStopFullScreenPlay restores the header and the computed 16:9 height.
                binding.flCourseDetailPlayerRoot.layoutParams =
                    (binding.flCourseDetailPlayerRoot.layoutParams as LinearLayout.LayoutParams).apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
            }

            override fun onStopFullScreenPlay() {
                binding.headerBar.visible()
                binding.flCourseDetailPlayerRoot.layoutParams =
                    (binding.flCourseDetailPlayerRoot.layoutParams as LinearLayout.LayoutParams).apply {
                        height = superPlayerViewHeight
                    }
            }

            override fun onClickSmallReturnBtn() {
                // The player's small return button exits the same way as back: save first, then
                // finish.
                saveSchedule()
            }

            override fun onStartFloatWindowPlay() {

            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onError(code: Int) {

            }

            override fun onPlayEnd() {

            }

            override fun onPlaying() {

            }

        })

        binding.recyclerView.linear()
            .divider {
                setColorRes(R.color.divider)
                setMargin(15, 15, true)
            }
            .setup {
                addType<CourseDetailPlayItem>(R.layout.item_course_detail_play)
                onClick(R.id.fl_root) {
                    // Started at once, so the lesson being left and its position are read before the switch.
                    scopeNetLife(dispatcher = Dispatchers.Main.immediate) {
                        saveCurrentProgress()
                    }

                    val model = getModel<CourseDetailPlayItem>()
                    // Clears the previous row's flag before setting the new one, so find {
                    // it.playing } locates at most the tapped row afterwards.
                    models?.filterIsInstance<CourseDetailPlayItem>()?.find { it.playing }
                        ?.also { it.playing = false }
                    model.playing = true
                    // Type "6" rows are face-to-face lessons: video stops and the panel shows, and
                    // no saved position is requested for them.
                    if (model.type == "6") {
                        // 面对面
                        binding.spvCourseDetailPlay.stopPlay()
                        binding.flFaceToFaceRoot.visible()
                    } else
                        if (!model.url.isNullOrEmpty()) {
                            val superPlayerModel = SuperPlayerModel()
                            // The app id is read synchronously from DataStore; when nothing is
                            // stored, the default "0" gives app id 0.
                            superPlayerModel.appId =
                                DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0")
                                    .toInt()
                            superPlayerModel.videoIdV2 = SuperPlayerVideoIdV2()
                            superPlayerModel.videoIdV2.fileId = model.url
                            binding.spvCourseDetailPlay.playWithModel(superPlayerModel)
                            // Requested after playWithModel, so the later seek applies to the
                            // video that was just started.
                            requestScanTime(model.syllabusId)
                            binding.flFaceToFaceRoot.gone()
                        }
                }

                onLongClick(R.id.fl_root) {
                    val model = getModel<CourseDetailPlayItem>()
                    // Only rows with free == "1" can be shared by long press; other long presses
                    // do nothing.
                    if (model.free == "1")
                        wxShare.shareCourse(this@CourseDetailPlayActivity, model.syllabusId)
                }
            }

    }

    override fun initData() {
        scopeDialog {
            val course = Post<CourseDetailPlay>("cx/course/selfCoursePlay") {
                json(
                    "syllabusId" to syllabusId,
                )
            }.await()

            // scanNum maps to a 0-based index capped at the last item. Examples: 0 or 1 gives 0, 3
            // gives 2, and 5 with two lessons gives 1.
            var model =
                course.syllabusPlayList[min(if (scanNum == 0) 0 else scanNum - 1, course.syllabusPlayList.size -1)]

            // Same choice as a row tap, except that a missing url shows a toast and the row is not
            // marked playing.
            if (model.type == "6") {
                binding.flFaceToFaceRoot.visible()
                model.playing=true
            } else
                if (!model.url.isNullOrEmpty()) {
                    model.playing = true
                    val superPlayerModel = SuperPlayerModel()
                    superPlayerModel.appId =
                        DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0").toInt()
                    superPlayerModel.videoIdV2 = SuperPlayerVideoIdV2()
                    superPlayerModel.videoIdV2.fileId = model.url
                    binding.spvCourseDetailPlay.playWithModel(superPlayerModel)
                    requestScanTime(model.syllabusId)
                } else "该视频不支持试听".toast()

            // The list is set after the starting item is flagged, so that row appears as playing.
            binding.recyclerView.setModels(course.syllabusPlayList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards activity lifecycle to the player so playback pauses and resumes with the
        // screen.
        binding.spvCourseDetailPlay.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.spvCourseDetailPlay.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.spvCourseDetailPlay.release()
        binding.spvCourseDetailPlay.resetPlayer()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        saveSchedule()
    }

    /**
     * 保存当前进度
     */
    private suspend fun saveCurrentProgress() = coroutineScope {
        // The lesson is the row flagged playing; if none is flagged, every lesson field in the
        // request is null.
        val current =
            binding.recyclerView.models?.filterIsInstance<CourseDetailPlayItem>()
                ?.find { it.playing }
        // Position is taken before the request is sent, so it reflects the moment saving began.
        val progress = binding.spvCourseDetailPlay.progress
        try {
            Post<BaseBean>("history/saveOrUpdate") {
                // The endpoint receives a one-element JSON array. scanTime is the player's progress
                // when the save began.
                json(
                    Gson().toJson(
                        listOf(
                            mapOf(
                                "courseId" to courseId,
                                "courseName" to courseName,
                                "scanTime" to progress,
                                "type" to "0",
                                "courseSyllabusId" to current?.syllabusId,
                                "syllabusName" to current?.name,
                                "url" to current?.url,
                                "orderNum" to current?.orderNum,
                                "parentId" to current?.parentId,
                            )
                        )
                    )
                )
            }.await()
        } catch (ex: Exception) {
            // Failures are printed and swallowed, so callers such as saveSchedule continue and
            // still finish.
            ex.printStackTrace()
        }
    }

    /**
     * 保存进度退出
     */
    private fun saveSchedule() {
        // scopeDialog shows a dialog while the save runs; finish() waits until saveCurrentProgress
        // returns or its error is caught.
        scopeDialog {
            saveCurrentProgress()
            finish()
        }
    }

    private fun initTabLayout() {

    }

    /**
     * 获取上次进度
     */
    private fun requestScanTime(syllabusId: String?) {
        scopeDialog {
            val time = Post<ScanTime>("history/queryScanTime") {
                json(
                    "courseId" to courseId,
                    "courseSyllabusId" to syllabusId
                )
            }.await()
            // The server sends scanTime as a string; a null or non-numeric value becomes 0, so the
            // seek goes to the start.
            val scanTime = time.scanTime?.toIntOrNull() ?: 0
            // The seek runs one second after the response arrives rather than immediately.
            delay(1000)
            binding.spvCourseDetailPlay.seekTo(scanTime)
        }
    }

}
