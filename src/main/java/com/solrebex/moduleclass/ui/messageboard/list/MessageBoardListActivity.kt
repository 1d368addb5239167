/*
 * Lists a live room's message board page by page, loading through a suspend call on the view model
 * instead of a state flow. The refresh layout's onRefresh runs that call in its own scope with the
 * current page index, adds the page and tells the layout whether more pages exist. roomId is read
 * from the intent once, lazily, and passed to the thread screen and the add screen.
 */
package com.solrebex.moduleclass.ui.messageboard.list

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.solrebex.libbase.exts.doClick
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityMessageBoardListBinding
import com.solrebex.moduleclass.model.bean.MessageBoardList
import com.solrebex.moduleclass.ui.messageboard.add.MessageBoardAddActivity
import com.solrebex.moduleclass.ui.messageboard.detail.MessageBoardDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 留言板: extras roomId and roomTitle (the live room). Lists the room's messages page by page; a
 * tap opens the thread, the button leaves a new message. Coming back reloads the list.
 */
@AndroidEntryPoint
class MessageBoardListActivity : Hilt_MessageBoardListActivity<ActivityMessageBoardListBinding>(R.layout.activity_message_board_list) {

    private val viewModel: MessageBoardListViewModel by ViewModelLazy(
        MessageBoardListViewModel::class,
        MessageBoardListActivityViewModelStore(this),
        MessageBoardListActivityDefaultFactory(this),
        MessageBoardListActivityCreationExtras(null, this)
    )

    /**
     * A missing extra gives an empty roomId, which is still sent and forwarded.
     */
    private val roomId by lazy { intent.getStringExtra("roomId").orEmpty() }

    override fun initView() {
        // An absent or empty roomTitle falls back to the fixed title 留言板.
        binding.hbMessageBoardList.setTitleText(intent.getStringExtra("roomTitle")?.takeIf { it.isNotEmpty() } ?: "留言板")
        binding.recyclerView.linear().setup {
            addType<MessageBoardList.MessageBoardItem>(R.layout.item_message_board_list)
            onClick(R.id.ll_item_message_board_list_root) {
                val intent = Intent(this@MessageBoardListActivity, MessageBoardDetailActivity::class.java)
                intent.putExtra("questionId", getModel<MessageBoardList.MessageBoardItem>().questionId)
                intent.putExtra("roomId", roomId)
                startActivity(intent)
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                val data = viewModel.reqMessageBoardListData(index, roomId)
                // addData replaces the list on the first page and appends on later ones. The
                // trailing lambda answers whether more pages remain, so last = true turns
                // load-more off after this page.
                addData(data.page.content) { !data.page.last }
            }
        }
        binding.btMessageBoardListAdd.doClick {
            val intent = Intent(this, MessageBoardAddActivity::class.java)
            intent.putExtra("roomId", roomId)
            startActivity(intent)
        }
    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }

    override fun onRestart() {
        super.onRestart()
        // A new message or reply is on the server now; the first page is loaded again.
        binding.pageRefreshLayout.refresh()
    }
}
