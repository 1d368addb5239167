/*
 * Shows one heat analysis article. initData passes the infoId extra to the view model and starts
 * the request. startObserve then fills the title, author, time and rich text views from the
 * collected detail.
 */
package com.solrebex.modulestudy.ui.hot_info_detail

import androidx.activity.viewModels
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityHotInfoDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 热度分析详情：标题、作者、时间和正文（html）；extra "infoId"
 */
@AndroidEntryPoint
class HotInfoDetailActivity :
    Hilt_HotInfoDetailActivity<ActivityHotInfoDetailBinding, HotInfoDetailViewModel>(R.layout.activity_hot_info_detail) {

    override val viewModel: HotInfoDetailViewModel by viewModels()

    override fun initView() {
        viewDataBinding.ivBack.throttleClick { finish() }
    }

    override fun initData() {
        // A missing extra becomes an empty infoId, and the request is still sent.
        viewModel.infoId = intent.getStringExtra("infoId").orEmpty()
        viewModel.requestHotInfoDetailData()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.hotInfoDetailUiState) {
            with(viewDataBinding) {
                tvHotInfoDetailTitle.text = it.info.title
                tvHotInfoDetailAuthor.text = it.info.author
                // A millisecond stamp is shown as a date; any other text as it stands.
                tvHotInfoDetailTime.text = it.info.createTime.toLongOrNull()?.let { ms -> DateUtil.getDate(ms) }
                    ?: it.info.createTime
                // content is html and is rendered by the rich text view.
                rtwvHotInfoDetailContent.setRichTextData(it.info.content)
            }
        }
    }
}
