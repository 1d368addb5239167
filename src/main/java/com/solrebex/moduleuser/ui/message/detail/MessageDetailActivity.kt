/*
 * Shows one message's title, creation time and content, read lazily from the launching intent's
 * string extras and written into the bound views in initData.
 */
package com.solrebex.moduleuser.ui.message.detail

import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityMessageDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageDetailActivity : Hilt_MessageDetailActivity<ActivityMessageDetailBinding>(R.layout.activity_message_detail) {

    private val messageTitle:String? by lazy {
        intent.getStringExtra("title")
    }

    private val createTime:String? by lazy {
        intent.getStringExtra("createTime")
    }

    private val content:String? by lazy {
        intent.getStringExtra("content")
    }

    override fun initView() {
    }

    override fun initData() {
        binding.tvMessageDetailTitle.text = messageTitle
        // A missing createTime extra makes the string template print the word null after the fixed
        // prefix.
        binding.tvMessageDetailCreateTime.text = "示例学堂  $createTime"
        binding.tvMessageDetailContent.text = content
    }
}
