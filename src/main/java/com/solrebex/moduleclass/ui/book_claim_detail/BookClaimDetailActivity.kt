/*
 * Shows one book claim's details: initData hands the intent's book id to the view model and
 * requests the data, and startObserve binds each emitted detail to the layout.
 */
package com.solrebex.moduleclass.ui.book_claim_detail

import androidx.activity.viewModels
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityBookClaimDetailBinding
import com.solrebex.moduleclass.model.bean.BookClaimDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookClaimDetailActivity :
    Hilt_BookClaimDetailActivity<ActivityBookClaimDetailBinding, BookClaimDetailViewModel>(R.layout.activity_book_claim_detail) {

    override val viewModel: BookClaimDetailViewModel by viewModels()

    override fun initView() {
    }

    override fun initData() {

        // A missing bookId extra becomes an empty string, and the request is still sent.
        viewModel.bookId = intent.getStringExtra("bookId") ?: ""

        viewModel.requestBookClaimDetailData()
    }

    override fun startObserve() {

        collectUiStateFlow(viewModel.bookClaimDetailUiState) { uiState: BookClaimDetail ->
            uiState.info.run {
                // Overwrites num on the received info with the intent's num extra (empty when
                // absent) before binding.
                num = intent.getStringExtra("num") ?: ""

                viewDataBinding.model = uiState.info
            }
        }
    }
}
