/*
 * Searches major categories by the text in the search field, which reaches the view model through
 * the bound layout, and lists the matches. A row opens the result page for its category, passing
 * the typeId and name. A search runs when the page opens, on the keyboard's search action and on
 * the search button, and each one replaces the whole list.
 */
package com.solrebex.moduleinfoinquiry.ui.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleinfoinquiry.R
import com.solrebex.moduleinfoinquiry.databinding.ActivityInfoInquirySearchBinding
import com.solrebex.moduleinfoinquiry.model.InfoInquirySearchModel
import com.solrebex.moduleinfoinquiry.ui.result.InfoInquiryResultActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 专业查询：按名称搜索本地区的专业类别，点击查看该类别下的专业
 */
@AndroidEntryPoint
class InfoInquirySearchActivity :
    Hilt_InfoInquirySearchActivity<ActivityInfoInquirySearchBinding>(R.layout.activity_info_inquiry_search) {

    private val viewModel by viewModels<InfoInquirySearchViewModel>()

    override fun initView() {
        binding.vm = viewModel
        binding.rvInfoInquirySearch.linear().setup {
            addType<InfoInquirySearchModel.InfoInquirySearchItem>(R.layout.item_info_inquiry_search)
            onClick(R.id.flItemInfoInquirySearchRoot) {
                val item = getModel<InfoInquirySearchModel.InfoInquirySearchItem>()
                startActivity(
                    Intent(this@InfoInquirySearchActivity, InfoInquiryResultActivity::class.java)
                        .putExtra("typeId", item.typeId)
                        .putExtra("name", item.name)
                )
            }
        }
        binding.etInfoInquirySearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyBoard(v)
                search()
                // Returning true consumes the search action; any other action returns false and
                // falls through to the default handling.
                true
            } else false
        }
        binding.tvInfoInquirySearch.throttleClick {
            hideKeyBoard(binding.etInfoInquirySearch)
            search()
        }
    }

    override fun initData() {
        // Runs once on opening, with whatever the field holds at that point.
        search()
    }

    private fun search() {
        scopeNetLife {
            val list = viewModel.reqData().list
            binding.rvInfoInquirySearch.models = list
            // An empty answer shows the empty state instead of a blank list.
            if (list.isEmpty()) binding.stateInfoInquirySearch.showEmpty()
            else binding.stateInfoInquirySearch.showContent()
        }
    }
}
