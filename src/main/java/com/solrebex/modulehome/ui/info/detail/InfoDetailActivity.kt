/*
 * Shows one info item's detail. On data init it posts the id from the launching intent to
 * info/getInfo in a dialog-bound coroutine, then fills the title, an author-and-time line and the
 * rich-text web view from the response. initView does nothing.
 */
package com.solrebex.modulehome.ui.info.detail

import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityInfoDetailBinding
import com.solrebex.modulehome.model.InfoDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoDetailActivity : Hilt_InfoDetailActivity<ActivityInfoDetailBinding>(R.layout.activity_info_detail) {

    /**
     * Read once, on first use in initData; null when the launching intent has no infoId extra.
     */
    private val infoId: String? by lazy { intent.getStringExtra("infoId") }

    override fun initView() {

    }

    override fun initData() {
        scopeDialog {
            val detail = Post<InfoDetail>("info/getInfo") { json("infoId" to infoId) }.await()
            binding.tvInfoDetailTitle.text = detail.info.title
            binding.tvInfoDetailTime.text = detail.info.author+"   " + detail.info.createTime
            binding.webView.setRichTextData(detail.info.content)
        }
    }


}
