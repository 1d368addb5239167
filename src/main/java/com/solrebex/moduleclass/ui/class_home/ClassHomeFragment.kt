/*
 * Shows a class home screen: a tab strip of course categories, a five-column grid of service
 * shortcuts, and one shared list whose rows follow the selected tab. initData adds two tabs, and
 * refreshData asks the view model for the home data, appends a third tab when a live list arrives,
 * then fills the grid and the list for the position stored in the view model. Tab selection,
 * pull-to-refresh, becoming visible again and resuming on the third tab all call refreshData. A
 * LogOut event takes the third tab away again.
 */
package com.solrebex.moduleclass.ui.class_home

import android.content.Intent
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusPadding
import com.google.android.material.tabs.TabLayout
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.events.LogOut
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentClassHomeBinding
import com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeListItem
import com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeLivingItem
import com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeServiceItem
import com.solrebex.moduleclass.ui.course.home.CourseHomeActivity
import com.solrebex.moduleclass.ui.messageboard.list.MessageBoardListActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassHomeFragment : Hilt_ClassHomeFragment<FragmentClassHomeBinding>(R.layout.fragment_class_home) {

    /**
     * refreshData reads currentTabPosition from here, so the position must be stored before a load
     * is launched, as onTabSelected does.
     */
    private val viewModel by viewModels<ClassHomeViewModel>()

    override fun startObserve() {
        super.startObserve()
        // 退出登录后移除直播课Tab
        receiveEvent<LogOut> {
            // Only refreshData adds a third tab, so a count of 3 means index 2 is the live tab;
            // the check also makes a repeated LogOut harmless.
            if (binding.tabLayout.tabCount == 3) {
                binding.tabLayout.removeTabAt(2)
            }
        }
        // If this listener is already registered when initData adds the first tab, TabLayout
        // selects that tab and this path runs an initial load.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.currentTabPosition = tab.position
                // Tab switches are the only callers that pass false for forceReq; the refresh,
                // visibility and resume paths pass true.
                refreshData(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun refreshData(forceReq: Boolean){
        // The request runs in a coroutine bound to the fragment's lifecycle, and the view updates
        // below run once it returns.
        scopeNetLife {
            val classHome = viewModel.reqClassHomeData(forceReq)
            // 直播课列表
            if (!classHome.liveList.isNullOrEmpty() && binding.tabLayout.tabCount < 3) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("直播课"))
            }
            // "功能区"列表
            if (!classHome.serviceList.isNullOrEmpty()) {
                binding.tvServiceTitle.visible()
                binding.rvService.visible()
                binding.rvService.setModels(classHome.serviceList)
            } else {
                binding.tvServiceTitle.gone()
                binding.rvService.gone()
            }

            // For example, position 2 with an empty liveList clears the list and shows the empty
            // state; a position outside 0 to 2 leaves the list as it was.
            when (viewModel.currentTabPosition) {
                // 公共课列表
                0 -> {
                    if (!classHome.publicList.isNullOrEmpty()) {
                        binding.recyclerView.setModels(classHome.publicList)
                        binding.stateLayout.showContent()
                    } else {
                        // Clearing the models first keeps the previous tab's rows from staying
                        // behind the empty state.
                        binding.recyclerView.setModels(emptyList())
                        binding.stateLayout.showEmpty()
                    }
                }
                // 专业课列表
                1 -> {
                    if (!classHome.specialList.isNullOrEmpty()) {
                        binding.recyclerView.setModels(classHome.specialList)
                        binding.stateLayout.showContent()
                    } else {
                        binding.recyclerView.setModels(emptyList())
                        binding.stateLayout.showEmpty()
                    }
                }
                // 直播课列表
                2 -> {
                    if (!classHome.liveList.isNullOrEmpty()) {
                        binding.recyclerView.setModels(classHome.liveList)
                        binding.stateLayout.showContent()
                    } else {
                        binding.recyclerView.setModels(emptyList())
                        binding.stateLayout.showEmpty()
                    }
                }
            }

            // Only a pull-to-refresh leaves the layout refreshing, so the other callers skip
            // finish.
            if (binding.pageRefreshLayout.isRefreshing) {
                binding.pageRefreshLayout.finish()
            }
        }
    }

    override fun initView() {
        binding.clRoot.statusPadding()

        // Only service items with type "0" react to taps, opening the web route with moduleName
        // passed as the url.
        binding.rvService.grid(spanCount = 5).setup {
            addType<ClassHomeServiceItem>(R.layout.item_class_home_service)
            onClick(R.id.fl_root) {
                val model = getModel<ClassHomeServiceItem>()
                if (model.type == "0") {
                    ARouter.getInstance().build("/moduleWeb/web")
                        .withString("url", model.moduleName)
                        .navigation()
                }
            }
        }

        // Course rows and live rows share this list, so each click handler is bound to view ids
        // from its own item layout.
        binding.recyclerView.linear().setup {
            addType<ClassHomeListItem>(R.layout.item_class_home_list)
            addType<ClassHomeLivingItem>(R.layout.item_class_home_list_living)
            onClick(R.id.sl_item_course_list_root) {
                val model = getModel<ClassHomeListItem>()
                // Courses whose expired flag is "1" ignore taps.
                if (model.expired != "1") {
                    activity?.let {
                        val intent = Intent(it, CourseHomeActivity::class.java)
                        intent.putExtra("courseId", model.courseId)
                        startActivity(intent)
                    }
                }
            }
            onClick(
                R.id.sl_root,
                R.id.sl_status
            ) {
                // An empty stored token counts as logged out and sends the user to the login route
                // instead.
                val token = DataStoreUtil.getSyncData("USER_TOKEN", "")
                if (token.isNotEmpty()) {
                    val model = getModel<ClassHomeLivingItem>()
                    // "直播中"
                    if (model.statusStr() == "直播中") {
                        scopeDialog {
                            showLiveDialog(model)
                        }
                    }
                    // "看回放"
                    else if (model.statusStr() == "看回放") {
                        // A cloud value of "1" shows playback through a dialog; any other value
                        // opens the player route with the item's videoId.
                        if (model.cloud == "1") {
                            scopeDialog {
                                showPlaybackDialog(model)
                            }
                        } else {
                            ARouter.getInstance().build("/libPlayer/livingPlayBack")
                                .withString("videoId", model.videoId)
                                .navigation()
                        }
                    }
                } else {
                    ARouter.getInstance().build("/moduleUser/login").navigation()
                }
            }
            onClick(
                R.id.fl_item_class_home_list_living_message_board
            ) {
                // Unlike the live rows, the message board opens without a token check.
                val model = getModel<ClassHomeLivingItem>()
                activity?.let {
                    val intent = Intent(it, MessageBoardListActivity::class.java)
                    intent.putExtra("roomId", model.roomId)
                    intent.putExtra("roomTitle", model.title)
                    startActivity(intent)
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            refreshData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The live tab is matched by its text, so the label here must stay the same as the one
        // added in refreshData; with no tab selected, getTabAt returns null and nothing loads.
        if (binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text == "直播课") {
            refreshData(true)
        }
    }

    override fun initData() {
        // 添加默认的两个Tab
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("公共课程"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("专业课程"))
    }
}
