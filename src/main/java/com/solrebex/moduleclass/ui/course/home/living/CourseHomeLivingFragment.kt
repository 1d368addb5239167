/*
 * Shows the course home's live lessons as a list, using the course data that the host activity's
 * shared view model holds. startObserve listens for a load notification, then buildLiveList turns
 * the server items into nested directory models and setModels shows them, or the state layout
 * shows its empty view. Arrow taps open or close a directory row. Lesson taps first check for a
 * stored token, then enter the live room, open playback or go to login.
 */
package com.solrebex.moduleclass.ui.course.home.living

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseHomeLivingBinding
import com.solrebex.moduleclass.model.bean.CourseHome
import com.solrebex.moduleclass.model.bean.LiveLevel1Dir
import com.solrebex.moduleclass.model.bean.LiveLevel2Dir
import com.solrebex.moduleclass.ui.course.home.CourseHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseHomeLivingFragment :
    Hilt_CourseHomeLivingFragment<FragmentCourseHomeLivingBinding>(R.layout.fragment_course_home_living) {

    /**
     * activityViewModels shares this instance with the host activity, so courseHomeData is
     * whatever the activity loaded.
     */
    private val viewModel by activityViewModels<CourseHomeViewModel>()

    override fun initView() {
        binding.recyclerView.linear().setup {
            // 一级目录
            addType<LiveLevel1Dir>(R.layout.item_course_home_living_dir1)
            // 二级目录
            addType<LiveLevel2Dir>(R.layout.item_course_home_living_dir2)

            addType<CourseHome.CourseHomeLiveItem>(R.layout.item_course_home_living)
            onBind {
                when (itemViewType) {
                    R.layout.item_course_home_living -> {
                        // For lesson rows the only bind-time work is logging the statusBgColor()
                        // result; directory rows get no extra binding here.
                        getModel<CourseHome.CourseHomeLiveItem>().statusBgColor().logV()
                    }
                }
            }
            onClick(R.id.iv_live_dir1_arrow) {
                // Opens or closes the clicked first-level directory row.
                expandOrCollapse()
            }
            onClick(R.id.iv_live_dir2_arrow) {
                expandOrCollapse()
            }
            onClick(
                R.id.sl_root,
                R.id.sl_status
            ) {
                // An empty stored token counts as logged out and goes to login. With a token,
                // statuses other than the two matched strings do nothing.
                if (DataStoreUtil.getSyncData("USER_TOKEN", "").isNotEmpty()) {
                    val model = getModel<CourseHome.CourseHomeLiveItem>()
                    when {
                        model.statusStr() == "直播中" -> {
                            // scopeDialog runs the call in a coroutine with a loading dialog shown
                            // until it finishes.
                            scopeDialog {
                                LivingManager.enterLivingRoom(requireContext(), model.url)
                            }
                        }
                        model.statusStr() == "看回放" -> {
                            // Cloud replays open through LivingManager with roomString; any other
                            // value sends url to the player route as videoId.
                            if (model.cloud == "1") {
                                scopeDialog {
                                    LivingManager.jumpLivingBackAct(
                                        requireActivity(),
                                        model.roomString
                                    )
                                }
                            } else {
                                val url = model.url
                                ARouter.getInstance()
                                    .build("/libPlayer/livingPlayBack")
                                    .withString("videoId", url)
                                    .navigation()
                            }
                        }
                    }
                } else {
                    ARouter.getInstance()
                        .build("/moduleUser/login")
                        .navigation()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
        viewModel.loadNewDataNotify.observe(this) {
            val courseHomeData = viewModel.courseHomeData
            // A value of -1 or missing data skips the update and leaves the current list and state
            // as they are.
            if (it != -1L && courseHomeData != null) {
                if (!courseHomeData.newLiveList.isNullOrEmpty()) {
                    binding.stateLayout.showContent()
                    binding.recyclerView.setModels(buildLiveList(courseHomeData.newLiveList))
                } else {
                    binding.stateLayout.showEmpty()
                }

            }
        }
    }

    /**
     * Example: [A type "1" holding [B type "2" holding [C], D], E] becomes [LiveLevel1Dir(A.name,
     * [LiveLevel2Dir(B.name, [C]), D]), E].
     */
    private fun buildLiveList(raw: List<CourseHome.CourseHomeLiveItem>): List<Any> {
        val out = mutableListOf<Any>()
        raw.forEach { item ->
            when (item.type) {
                "1" -> { // 一级
                    // Only children typed "2" are wrapped, and their own list is copied as is.
                    // Other children stay plain lesson items under the first-level directory.
                    val children = item.list.map { child ->
                        when (child.type) {
                            "2" -> LiveLevel2Dir(
                                name = child.name,
                                subItems = child.list.toMutableList()
                            )
                            else -> child
                        }
                    }
                    out += LiveLevel1Dir(name = item.name, subItems = children)
                }
                else -> out += item
            }
        }
        return out
    }

}
