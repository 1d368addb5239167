/*
 * Builds the home tab, filling a banner, floor tabs with a course grid, a live-room list, a
 * countdown line and several entry buttons from data loaded through HomeViewModel. initView wires
 * views and click handlers once. reqHomeData loads the data, and it runs from initData, again each
 * time the fragment is shown, and asks for an area first if none is stored. The chosen area name
 * and id are kept in DataStoreUtil under HOME_DICT_AREA and HOME_DICT_ID and drive both the home
 * and floor requests. Tab selection reads the view model's floorData to swap the grid's models.
 */
package com.solrebex.modulehome.ui.home

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.fresh.BaseFragment
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbase.utils.DeviceUtil
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libbaseprovider.ext.throttleClickNeedLogin
import com.solrebex.libbaseprovider.manager.CustomServeManager
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.FragmentHomeBinding
import com.solrebex.modulehome.databinding.ItemHomeLivingBinding
import com.solrebex.modulehome.model.Home
import com.solrebex.modulehome.model.HomeFloorModel
import com.solrebex.modulehome.ui.clock_in_task.ClockInTaskActivity
import com.solrebex.modulehome.ui.home_bak2.SelectAreaExamDialog
import com.solrebex.modulehome.ui.info.list.InfoListActivity
import com.solrebex.modulehome.ui.living_list.LivingListActivity
import com.solrebex.modulehome.ui.study_point.StudyPointActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Home screen fragment bound to fragment_home; BaseFragment calls initView and initData, which
 * this class overrides.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Shared with the tab listener and the click handlers, which read its homeData and floorData
     * after a load.
     */
    val viewModel by viewModels<HomeViewModel>()

    override fun initView() {
        // Banner clicks cast the item at the clicked position to HomeSwiperItem. linkType picks
        // the route: "1" opens a web page, "2" a course detail and "3" an info detail, each taking
        // linkContent as its parameter. Any other linkType does nothing.
        binding.bannerHome
            .registerLifecycleObserver(lifecycle)
            .setAdapter(HomeBannerAdapter())
            .setOnPageClickListener { v, position ->
                val item = binding.bannerHome.data[position] as Home.HomeSwiperItem
                when (item.linkType) {
                    "1" -> ARouter.getInstance().build("/moduleWeb/web")
                        .withString("url", item.linkContent)
                        .navigation()

                    "2" -> ARouter.getInstance().build("/moduleShop/detailCourse")
                        .withString("courseId", item.linkContent)
                        .navigation()

                    "3" -> ARouter.getInstance().build("/moduleHome/info/detail")
                        .withString("infoId", item.linkContent)
                        .navigation()
                }
            }
            .create()
        // Span count is 4 on a tablet and 2 otherwise, so eight courses fill two rows on a tablet
        // or four on a phone.
        binding.recyclerView
            .grid(if (DeviceUtil.isTable(requireContext())) 4 else 2)
            .divider {
                setDivider(10, true)
                orientation = DividerOrientation.GRID
            }
            .setup {
                // Free-course items and floor-course items share one layout, so both model types
                // bind and click the same way.
                addType<Home.HomeFreeCourseItem>(R.layout.item_home_open_course)
                addType<HomeFloorModel.HomeFloorCourseItemModel>(R.layout.item_home_open_course)
                onBind {
                    // Strike-through is combined with the existing paint flags on the price
                    // text.
                    val priceView = findView<TextView>(R.id.tv_item_home_open_course_price)
                    // OR-ing the flag keeps the existing paint flags. Setting it again on a
                    // recycled view changes nothing.
                    priceView.paint.flags = priceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                onClick(R.id.sl_item_home_open_course_root) {
                    // Pulls courseId from whichever model type is bound. Any other model gives an
                    // empty id.
                    val courseId = getModel<Any>().let {
                        when (it) {
                            is Home.HomeFreeCourseItem -> it.courseId
                            is HomeFloorModel.HomeFloorCourseItemModel -> it.courseId
                            else -> ""
                        }
                    }
                    // An empty id, as from an unknown model type, skips navigation.
                    if (courseId.isNotEmpty()) {
                        ARouter.getInstance().build("/moduleShop/detailCourse")
                            .withString("courseId", courseId)
                            .navigation()
                    }
                }
            }
        binding.rvHomeLiving
            .linear()
            .divider {
                setDivider(10, true)
            }
            .setup {
                addType<Home.HomeLivingItem>(R.layout.item_home_living)
                onBind {
                    val itemHomeLivingBinding = getBinding<ItemHomeLivingBinding>()
                    val data = getModel<Home.HomeLivingItem>()
                }
                // The receive button and the whole row share one handler.
                onClick(
                    R.id.sl_home_living_receive_now,
                    R.id.sl_root
                ) {
                    this@HomeFragment.apply {
                        // An empty stored USER_TOKEN means no login, so the user is sent to the
                        // login route instead of any live action.
                        if (DataStoreUtil.getSyncData("USER_TOKEN", "").isNotEmpty()) {
                            val data = getModel<Home.HomeLivingItem>()
                            // The action follows statusStr(): one label reserves, one enters the
                            // live room and one plays a replay. Any other label does nothing.
                            if (data.statusStr() == "立即预约") {
                                scopeDialog {
                                    reserveLiving(this@apply, data)
                                }
                            } else if (data.statusStr() == "直播中") {
                                scopeDialog {
                                    enterLiving(this@apply, data)
                                }
                            } else if (data.statusStr() == "看回放") {
                                // cloud "1" replays through a dialog-scoped coroutine. Every other
                                // value opens the playback route with videoId.
                                if (data.cloud == "1") {
                                    scopeDialog {
                                        watchReplayCloud(this@apply, data)
                                    }
                                } else {
                                    ARouter.getInstance()
                                        .build("/libPlayer/livingPlayBack")
                                        .withString("videoId", data.videoId)
                                        .navigation()
                                }
                            }
                        } else {
                            ARouter.getInstance().build("/moduleUser/login").navigation()
                        }
                    }
                }
            }
        // Only selection matters. Reselecting or unselecting a tab leaves the grid as it is.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val floorData = viewModel.floorData
                // With no floor data loaded yet, selecting a tab changes nothing.
                if (floorData != null) {
                    val floorList = floorData.floorList
                    // The range check keeps a tab position with no matching floor from indexing
                    // past the list.
                    if (tab.position in 0 until floorList.size) {
                        binding.recyclerView.models = floorList[tab.position].floorCourseList
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        })
        // Before home data has loaded, homeData is null and the click shows nothing.
        binding.flHomeBkcx.throttleClick {
            val homeData = viewModel.homeData
            homeData?.apply {
                XPopup.Builder(requireActivity())
                    .asCustom(
                        ApplyQueryDialog(requireActivity())
                            .setImgUrl(this.examCurrentTimeMillis.examQuery)
                    )
                    .show()
            }
        }
        binding.flHomeSbzx.throttleClick {
            activity?.apply {
                this@HomeFragment.startActivity(Intent(this, InfoListActivity::class.java))
            }
        }
        binding.flHomeJxd.throttleClick {
            activity?.apply {
                this@HomeFragment.startActivity(Intent(this, StudyPointActivity::class.java))
            }
        }
        // The target activity is looked up by name at run time, so this module needs no
        // compile-time reference to it. Class.forName throws ClassNotFoundException if the class
        // is missing from the app.
        binding.flHomeMryj.throttleClickNeedLogin {
            startActivity(
                Intent(
                    requireActivity(),
                    Class.forName("com.solrebex.modulestudy.ui.once_day.select_subject.OnceDaySelectSubjectActivity")
                )
            )
        }
        binding.flHomeMrdk.throttleClickNeedLogin {
            activity?.apply {
                this@HomeFragment.startActivity(Intent(this, ClockInTaskActivity::class.java))
            }
        }
        // countDownRequest runs in a scope tied to the fragment's lifecycle.
        binding.tvHomeCountDown.throttleClick {
            scopeNetLife {
                countDownRequest(this@HomeFragment)
            }
        }
        binding.flHomeInfoInquiry.throttleClickNeedLogin {
            scopeDialog { inquireInfo() }
        }
        // Pull-to-refresh runs refreshHome. The refresh indicator is closed at the end of
        // reqHomeData when it is still refreshing.
        binding.pageRefreshLayout
            .onRefresh {
                scope { refreshHome(this@HomeFragment) }
            }
        binding.tvHomeLivingMore.throttleClick {
            activity?.apply {
                this@HomeFragment.startActivity(Intent(this, LivingListActivity::class.java))
            }
        }
    }

    /**
     * First load after the views are set up.
     */
    override fun initData() {
        scopeNetLife { reqHomeData() }
    }

    /**
     * Resolves the area, then loads home data and floor data in turn and fills every section. The
     * floor request waits until home data returns.
     */
    suspend fun reqHomeData() {
        var homeDictArea = DataStoreUtil.getSyncData("HOME_DICT_AREA", "")
        var homeDictId = DataStoreUtil.getSyncData("HOME_DICT_ID", "")
        // The dialog appears only when both stored values are empty. If just one is set, the
        // stored pair is used as it is.
        if (homeDictArea.isEmpty() && homeDictId.isEmpty()) {
            viewModel.reqAreaData()
                .areaList
                .run {
                    // The dialog returns the chosen area and its id
                    val selected = showSelectAreaDialog(this)
                    // Index 0 is the area name and index 1 is its id, matching the array built in
                    // showSelectAreaDialog.
                    homeDictArea = selected[0]
                    homeDictId = selected[1]
                    // Saving the pair means later loads and later showings skip the dialog.
                    DataStoreUtil.putData("HOME_DICT_AREA", homeDictArea)
                    DataStoreUtil.putData("HOME_DICT_ID", homeDictId)
                }
        }

        viewModel.reqHomeData(homeDictArea, homeDictId)
            .run {
                // A null or empty swiper list hides the banner rather than showing it empty.
                if (!this.swiperList.isNullOrEmpty()) {
                    binding.bannerHome.refreshData(this.swiperList)
                    binding.bannerHome.visible()
                } else {
                    binding.bannerHome.gone()
                }
                // The floor request takes only the area name, not the id.
                viewModel.reqFloorListData(homeDictArea)
                    .run {
                        // Old tabs and grid items are cleared first, so a reload never stacks tabs
                        // or shows the previous area's courses.
                        binding.tabLayout.removeAllTabs()
                        binding.recyclerView.models = emptyList<Any>()
                        this.floorList
                            .forEach {
                                binding.tabLayout.addTab(
                                    binding.tabLayout
                                        .newTab()
                                        .setText(it.name)
                                )
                            }
                        // The grid starts on the first floor's courses, in line with the first
                        // tab.
                        if (this.floorList.isNotEmpty()) {
                            binding.recyclerView.models = this.floorList[0].floorCourseList
                        }
                    }
                // With no live rooms, both the section title and the list are hidden.
                if (!this.roomList.isNullOrEmpty()) {
                    binding.rvHomeLiving.models = this.roomList
                    binding.flHomeLivingTitle.visible()
                    binding.rvHomeLiving.visible()
                } else {
                    binding.flHomeLivingTitle.gone()
                    binding.rvHomeLiving.gone()
                }
                // Builds the countdown text from styled spans: the exam name in the primary color
                // at 15sp, an icon in place of the "img" placeholder, then the day count bold at
                // 20sp. A null exam or examDays shows as an empty string.
                binding.tvHomeCountDown.text =
                    "距离 "
                        .addSpan(
                            "${this.examCurrentTimeMillis.exam ?: ""}",
                            arrayOf(
                                ColorSpan(
                                    requireContext(),
                                    R.color.primary
                                ),
                                AbsoluteSizeSpan(15, true)
                            )
                        )
                        .addSpan(
                            "img",
                            arrayOf(CenterImageSpan(requireContext(), R.mipmap.icon_home_count_down))
                        )
                        .addSpan(" 还有")
                        .addSpan(
                            "${examCurrentTimeMillis.examDays ?: ""}",
                            arrayOf(
                                ColorSpan(
                                    requireContext(),
                                    R.color.primary
                                ),
                                AbsoluteSizeSpan(20, true), StyleSpan(Typeface.BOLD)
                            )
                        )
                        .addSpan("天")


                // majorSelect "1" shows the second top row and makes the header background 400dp
                // tall. Any other value hides the row and uses 330dp.
                if (this.examCurrentTimeMillis.majorSelect == "1") {
                    binding.flHomeTopSecondRoot.visible()
                    binding.slHomeTopBg.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = DisplayUtil.dp2px(400f)
                    }
                } else {
                    binding.flHomeTopSecondRoot.gone()
                    binding.slHomeTopBg.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = DisplayUtil.dp2px(330f)
                    }
                }
                // Hands the group id from this response to CustomServeManager on every load.
                CustomServeManager.setGroupId(this.examCurrentTimeMillis.mqGroupId)
            }
        // The indicator is finished only when a pull-to-refresh is active, so normal loads leave
        // the layout alone.
        if (binding.pageRefreshLayout.isRefreshing) {
            binding.pageRefreshLayout.finish()
        }
    }

    /**
     * Each time the fragment becomes visible again, the whole home page reloads.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            scopeNetLife { reqHomeData() }
        }
    }

    /**
     * Turns the area dialog into a suspending call that returns arrayOf(areaName, areaId).
     * Touching outside and the back button cannot close the dialog, so only the commit listener
     * resumes the coroutine, and it must fire once, because a continuation can be resumed only
     * once.
     */
    suspend fun showSelectAreaDialog(areaList: List<Home.HomeAreaItem>) =
        suspendCoroutine<Array<String>> { continuation ->
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    SelectAreaExamDialog(requireActivity())
                        .setsData(areaList, true)
                        .setCommitListener { areaName, areaId, _ ->
                            continuation.resume(arrayOf(areaName, areaId))
                        }
                )
                .show()
        }

}
