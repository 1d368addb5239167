package com.solrebex.moduleclass.ui.class_home_bak

import android.content.Intent
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentClassHomeBakBinding
import com.solrebex.moduleclass.model.bean.ClassHome.ClassHomeServiceItem
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import com.solrebex.moduleclass.ui.book_claim_list.BookClaimListActivity
import com.solrebex.moduleclass.ui.class_live_more.ClassLiveMoreActivity
import com.solrebex.moduleclass.ui.class_schedule.ClassScheduleActivity
import com.solrebex.moduleclass.ui.class_test_list.ClassTestListActivity
import com.solrebex.moduleclass.ui.handout_list.HandoutListActivity
import com.solrebex.moduleclass.ui.leave.list.LeaveListActivity
import com.solrebex.moduleclass.ui.qa.list.QAListActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 班级首页（旧版）: the chosen class (tap the name to pick another of my classes), its services
 * (课表, 请假, 问答, 讲义, 测试, 领书, 直播) and its lives. The services open the class's screens with
 * its classId.
 */
@AndroidEntryPoint
class ClassHomeFragment : Hilt_ClassHomeFragment<FragmentClassHomeBakBinding, ClassHomeViewModel>(R.layout.fragment_class_home_bak) {

    @Inject
    lateinit var wxShare: WXShare

    override val viewModel: ClassHomeViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.homeClassListUiState, isTip = false) { data ->
            viewModel.classList = data.page.content
            // The chosen class stays if it is still listed, else the first class is taken.
            val current = viewModel.classList.firstOrNull { it.classId == viewModel.currentClass?.classId }
                ?: viewModel.classList.firstOrNull()
            selectClass(current)
        }
        collectUiStateFlow(viewModel.classHomeLiveUiState, isTip = false) { data ->
            binding.recyclerView.setModels(data.list.take(3))
            if (data.list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
        }
    }

    private fun selectClass(item: com.solrebex.moduleclass.model.bean.HomeClassList.HomeClassListItem?) {
        viewModel.currentClass = item
        viewModel.classList.forEach { it.checked = it.classId == item?.classId }
        binding.tvClassHomeBakName.text = item?.name ?: "暂无班级"
        binding.tvClassHomeBakTeacher.text = item?.teacherName.orEmpty()
        if (item == null) {
            binding.recyclerView.setModels(emptyList())
            binding.stateLayout.showEmpty()
        } else {
            viewModel.requestClassHomeLiveData()
        }
    }

    override fun initView() {
        binding.tvClassHomeBakName.doClick {
            if (viewModel.classList.isEmpty()) return@doClick
            XPopup.Builder(requireContext())
                .asCustom(ClassHomeSelectItemsDialog(requireContext())
                    .setData(viewModel.classList)
                    .setCheckedListener { selectClass(it) })
                .show()
        }
        binding.rvService.grid(spanCount = 4).setup {
            addType<ClassHomeServiceItem>(R.layout.item_class_home_service)
            onClick(R.id.fl_root) {
                openService(getModel<ClassHomeServiceItem>().moduleName)
            }
        }
        binding.rvService.setModels(SERVICES.mapIndexed { i, (key, name) ->
            ClassHomeServiceItem(icon = "", moduleName = key, name = name, open = "1", orderNum = i.toString(), serviceId = key, type = "1")
        })
        binding.recyclerView.linear().setup {
            addType<ClassHomeLive.ClassHomeLiveItem>(R.layout.item_class_home_live)
            onClick(R.id.cvItemClassHomeLiveRoot) {
                val model = getModel<ClassHomeLive.ClassHomeLiveItem>()
                if (DataStoreUtil.getSyncData("USER_TOKEN", "").isEmpty()) {
                    ARouter.getInstance().build("/moduleUser/login").navigation()
                    return@onClick
                }
                when (model.status) {
                    "1" -> scopeDialog { LivingManager.enterLivingRoom(requireContext(), model.roomId) }
                    "3" -> if (model.cloud == "1") {
                        scopeDialog { LivingManager.jumpLivingBackAct(requireActivity(), model.roomId) }
                    } else {
                        ARouter.getInstance().build("/libPlayer/livingPlayBack")
                            .withString("videoId", model.videoId)
                            .navigation()
                    }
                    "0" -> showToast("直播未开始")
                    else -> showToast("直播已结束")
                }
            }
            onLongClick(R.id.cvItemClassHomeLiveRoot) {
                if (wxShare.isWXAppInstalled()) wxShare.shareCourse(requireActivity(), getModel<ClassHomeLive.ClassHomeLiveItem>().roomId)
                else showToast("请先安装微信")
            }
        }
        binding.tvClassHomeBakLiveMore.doClick { openService("live") }
    }

    private fun openService(key: String) {
        val item = viewModel.currentClass ?: run {
            showToast("暂无班级")
            return
        }
        val target = when (key) {
            "schedule" -> ClassScheduleActivity::class.java
            "leave" -> LeaveListActivity::class.java
            "qa" -> QAListActivity::class.java
            "handout" -> HandoutListActivity::class.java
            "test" -> ClassTestListActivity::class.java
            "book" -> BookClaimListActivity::class.java
            else -> ClassLiveMoreActivity::class.java
        }
        val intent = Intent(requireContext(), target)
        intent.putExtra("classId", item.classId)
        intent.putExtra("approveName", item.teacherName.orEmpty())
        startActivity(intent)
    }

    override fun initData() {
        viewModel.requestHomeClassListData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.requestHomeClassListData()
    }

    companion object {
        /** Service key to its label, in grid order. */
        private val SERVICES = listOf(
            "schedule" to "课表", "leave" to "请假", "qa" to "问答", "handout" to "讲义",
            "test" to "测试", "book" to "领书", "live" to "直播"
        )
    }
}
