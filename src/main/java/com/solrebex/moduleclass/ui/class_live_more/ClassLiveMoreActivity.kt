package com.solrebex.moduleclass.ui.class_live_more

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.common.living.LivingManager
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityClassLiveMoreBinding
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import com.solrebex.moduleclass.ui.messageboard.list.MessageBoardListActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 班级直播（更多）: extra classId. A live lesson enters the room, a replay opens the player; the
 * message-board button opens the room's board; a long press shares the lesson to WeChat.
 */
@AndroidEntryPoint
class ClassLiveMoreActivity : Hilt_ClassLiveMoreActivity<ActivityClassLiveMoreBinding, ClassLiveMoreViewModel>(R.layout.activity_class_live_more) {

    @Inject
    lateinit var wxShare: WXShare

    override val viewModel: ClassLiveMoreViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.classHomeLiveUiState, isTip = false, onError = {
            showToast(it)
            binding.pageRefreshLayout.showError()
        }) { data ->
            binding.pageRefreshLayout.addData(data.list) { false }
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ClassHomeLive.ClassHomeLiveItem>(R.layout.item_class_live_more)
            onClick(R.id.cv_item_class_live_more_root) {
                val model = getModel<ClassHomeLive.ClassHomeLiveItem>()
                // An empty stored token counts as logged out.
                if (DataStoreUtil.getSyncData("USER_TOKEN", "").isEmpty()) {
                    ARouter.getInstance().build("/moduleUser/login").navigation()
                    return@onClick
                }
                when (model.status) {
                    "1" -> scopeDialog { LivingManager.enterLivingRoom(this@ClassLiveMoreActivity, model.roomId) }
                    "3" -> if (model.cloud == "1") {
                        scopeDialog { LivingManager.jumpLivingBackAct(this@ClassLiveMoreActivity, model.roomId) }
                    } else {
                        ARouter.getInstance().build("/libPlayer/livingPlayBack")
                            .withString("videoId", model.videoId)
                            .navigation()
                    }
                    "0" -> showToast("直播未开始")
                    else -> showToast("直播已结束")
                }
            }
            onClick(R.id.tv_item_class_live_more_message_board) {
                val model = getModel<ClassHomeLive.ClassHomeLiveItem>()
                val intent = Intent(this@ClassLiveMoreActivity, MessageBoardListActivity::class.java)
                intent.putExtra("roomId", model.roomId)
                intent.putExtra("roomTitle", model.name)
                startActivity(intent)
            }
            onLongClick(R.id.cv_item_class_live_more_root) {
                if (wxShare.isWXAppInstalled()) {
                    wxShare.shareCourse(this@ClassLiveMoreActivity, getModel<ClassHomeLive.ClassHomeLiveItem>().roomId)
                } else {
                    showToast("请先安装微信")
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            viewModel.requestClassHomeLiveData()
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        binding.pageRefreshLayout.refresh()
    }
}
