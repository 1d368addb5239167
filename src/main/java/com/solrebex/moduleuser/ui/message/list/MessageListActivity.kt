/*
 * Paged list of notices in a BRV RecyclerView under a PageRefreshLayout. onRefresh posts
 * notice/page with the layout's current index and appends that page's content, and it keeps
 * loading more while the page is not the last one. initData starts the first load. Tapping a row
 * opens MessageDetailActivity with the title, time and text, and for unseen rows it also posts
 * notice/setSeen in the background.
 */
package com.solrebex.moduleuser.ui.message.list

import android.content.Intent
import android.graphics.Color
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.solrebex.libbase.base.BaseBean
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.model.bean.MessageList
import com.solrebex.moduleuser.databinding.ActivityMessageListBinding
import com.solrebex.moduleuser.ui.message.detail.MessageDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息中心：按时间倒序分页列出推送消息，点开即标为已读并进入详情。
 */
@AndroidEntryPoint
class MessageListActivity :
    Hilt_MessageListActivity<ActivityMessageListBinding>(R.layout.activity_message_list) {

    override fun initView() {
        statusBarColor(Color.WHITE)
        darkMode(true)
        binding.rvMessageList.linear().setup {
            addType<MessageList.MessageListItem>(MessageListItemLayout(R.layout.item_message_list))
            onClick(R.id.clItemMessageRoot) {
                val item = getModel<MessageList.MessageListItem>()
                // Any seen value other than "1", including an empty one, counts as unread and
                // triggers the call.
                if (item.seen != "1") {
                    // scopeNetLife ties the request to this activity's lifecycle without waiting
                    // on it, so the detail screen opens right away.
                    scopeNetLife {
                        Post<BaseBean>("notice/setSeen") {
                            json("pushHistoryId" to item.pushHistoryId)
                        }.await()
                        // 只有服务端记下已读后，未读红点才消失
                        item.observableSeen = "1"
                    }
                }
                startActivity(Intent(this@MessageListActivity, MessageDetailActivity::class.java).apply {
                    putExtra("title", item.title)
                    putExtra("createTime", item.createTime)
                    putExtra("content", item.text)
                })
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                val data = Post<MessageList>("notice/page") {
                    // index is the refresh layout's page counter, which resets on refresh and
                    // advances on each load-more.
                    json("page" to index)
                }.await()
                // The hasMore lambda returns !last, so a page marked last stops further loading,
                // and last=false lets scrolling request the next page.
                addData(data.page.content) { !data.page.last }
            }
        }
    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }
}
