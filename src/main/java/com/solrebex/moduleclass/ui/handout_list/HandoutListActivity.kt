package com.solrebex.moduleclass.ui.handout_list

import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityHandoutListBinding
import com.solrebex.moduleclass.model.bean.HandoutList
import dagger.hilt.android.AndroidEntryPoint

/**
 * 班级讲义: extra classId; a tap opens the PDF in the viewer.
 */
@AndroidEntryPoint
class HandoutListActivity : Hilt_HandoutListActivity<ActivityHandoutListBinding, HandoutListViewModel>(R.layout.activity_handout_list) {

    override val viewModel: HandoutListViewModel by ViewModelLazy(
        HandoutListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        HandoutListActivityViewModelExtras(null, this)
    )

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.handoutListUiState, isTip = false, onError = {
            showToast(it)
            binding.pageRefreshLayout.showError()
        }) { data ->
            binding.pageRefreshLayout.addData(data.page.content) { !data.page.last }
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<HandoutList.HandoutListItem>(R.layout.item_handout_list)
            onClick(R.id.ll_item_handout_list_root) {
                val model = getModel<HandoutList.HandoutListItem>()
                ARouter.getInstance().build("/moduleClass/pdfViewer")
                    .withString("name", model.name)
                    .withString("url", model.url)
                    .navigation()
            }
        }
        binding.pageRefreshLayout.onRefresh {
            viewModel.requestHandoutListData(index)
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        binding.pageRefreshLayout.refresh()
    }
}
