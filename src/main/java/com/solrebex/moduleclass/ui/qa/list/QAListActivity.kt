package com.solrebex.moduleclass.ui.qa.list

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityQAListBinding
import com.solrebex.moduleclass.model.bean.QAList
import com.solrebex.moduleclass.ui.qa.add.AddQAActivity
import com.solrebex.moduleclass.ui.qa.detail.QADetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课中问答: extra classId. Tabs 公开问答 / 我的提问; a tap opens the question with its answer, the
 * button asks a new one. A posted question refreshes the list through RefreshQAList.
 */
@AndroidEntryPoint
class QAListActivity : Hilt_QAListActivity<ActivityQAListBinding, QAListViewModel>(R.layout.activity_q_a_list) {

    override val viewModel: QAListViewModel by ViewModelLazy(
        QAListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        QAListActivityCreationExtras(null, this)
    )

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.qaListUiState, isTip = false, onError = {
            showToast(it)
            binding.pageRefreshLayout.showError()
        }) { data ->
            binding.pageRefreshLayout.addData(data.page.content) { !data.page.last }
        }
        scopeLife {
            receiveRefreshQAListEvents {
                binding.pageRefreshLayout.refresh()
            }
        }
    }

    override fun initView() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("公开问答"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("我的提问"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.type = if (tab.position == 1) "1" else "0"
                binding.pageRefreshLayout.refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.recyclerView.linear().setup {
            addType<QAList.QAListPageItem>(QAListActivityAddType(R.layout.item_qa_list))
            onClick(R.id.ll_item_qa_list_root) {
                val bundle = Bundle()
                bundle.putBinder("data", StringBinder(Gson().toJson(getModel<QAList.QAListPageItem>())))
                val intent = Intent(this@QAListActivity, QADetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        binding.pageRefreshLayout.onRefresh {
            viewModel.requestQAListData(index)
        }
        binding.btQaListAdd.doClick {
            val intent = Intent(this, AddQAActivity::class.java)
            intent.putExtra("classId", viewModel.classId)
            startActivity(intent)
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        binding.pageRefreshLayout.refresh()
    }
}
