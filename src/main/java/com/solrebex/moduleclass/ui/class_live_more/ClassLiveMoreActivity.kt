/*
 * Lists all lives of one class in a refresh layout. initData saves the classId and then triggers a
 * refresh. Each onRefresh reloads the whole list no matter which page is asked for. startObserve
 * wraps the plain list in a BaseListPage so that collectPageState can fill the layout.
 */
package com.solrebex.moduleclass.ui.class_live_more

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.libbase.base.BaseListPage
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.ui.collectPageState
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
        // The live response is a plain list, so it is wrapped here in a BaseListPage built with
        // the true flag.
        collectPageState(viewModel.classHomeLiveUiState, binding.pageRefreshLayout) { BaseListPage(it.list, true) }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ClassHomeLive.ClassHomeLiveItem>(R.layout.item_class_live_more)
            onClick(R.id.cv_item_class_live_more_root) {
                // openClassLive checks the login and the live status itself before entering
                // anything.
                openClassLive(getModel())
            }
            onClick(R.id.tv_item_class_live_more_message_board) {
                val model = getModel<ClassHomeLive.ClassHomeLiveItem>()
                val intent = Intent(this@ClassLiveMoreActivity, MessageBoardListActivity::class.java)
                // roomId and the live's name are what the message board receives for the room.
                intent.putExtra("roomId", model.roomId)
                intent.putExtra("roomTitle", model.name)
                startActivity(intent)
            }
            onLongClick(R.id.cv_item_class_live_more_root) {
                shareClassLive(wxShare, getModel())
            }
        }
        binding.pageRefreshLayout.onRefresh {
            // The page index isn't passed, so every call fetches the same full list.
            viewModel.requestClassHomeLiveData()
        }
    }

    override fun initData() {
        // A missing extra gives an empty classId, which is still sent; it must be set before the
        // refresh below.
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        binding.pageRefreshLayout.refresh()
    }
}
