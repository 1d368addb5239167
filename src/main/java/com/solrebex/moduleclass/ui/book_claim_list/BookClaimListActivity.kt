package com.solrebex.moduleclass.ui.book_claim_list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityBookClaimListBinding
import com.solrebex.moduleclass.model.bean.BookClaimList
import com.solrebex.moduleclass.ui.book_claim_detail.BookClaimDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 图书领取: extra classId. A tap opens the book's detail (with the count shown here); the button
 * of an unclaimed book claims it and reloads the list.
 */
@AndroidEntryPoint
class BookClaimListActivity : Hilt_BookClaimListActivity<ActivityBookClaimListBinding, BookClaimListViewModel>(R.layout.activity_book_claim_list) {

    override val viewModel: BookClaimListViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.bookClaimListUiState, isTip = false, onError = {
            showToast(it)
            binding.pageRefreshLayout.showError()
        }) { data ->
            binding.pageRefreshLayout.addData(data.page.content) { !data.page.last }
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<BookClaimList.BookClaimListItem>(R.layout.item_book_claim_list)
            onClick(R.id.ll_item_book_claim_list_root) {
                val model = getModel<BookClaimList.BookClaimListItem>()
                val intent = Intent(this@BookClaimListActivity, BookClaimDetailActivity::class.java)
                intent.putExtra("bookId", model.bookId)
                intent.putExtra("num", model.num)
                startActivity(intent)
            }
            onClick(R.id.tv_item_book_claim_list_claim) {
                val model = getModel<BookClaimList.BookClaimListItem>()
                // A claimed book keeps its status; only status "0" can be claimed.
                if (model.status == "1") return@onClick
                scopeDialog {
                    val result = viewModel.claimBook(model.bookId)
                    showToast(result.msg)
                    binding.pageRefreshLayout.refresh()
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            viewModel.requestBookClaimListData(index)
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        binding.pageRefreshLayout.refresh()
    }
}
