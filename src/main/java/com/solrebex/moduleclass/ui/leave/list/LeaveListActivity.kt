package com.solrebex.moduleclass.ui.leave.list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbaseprovider.events.RefreshLeaveList
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityLeaveListBinding
import com.solrebex.moduleclass.model.bean.LeaveList
import com.solrebex.moduleclass.ui.leave.add.AddLeaveActivity
import com.solrebex.moduleclass.ui.leave.detail.LeaveDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 请假记录: extras classId and approveName (passed on to a new leave). A tap opens the leave; a
 * new, cancelled or changed leave refreshes the list through RefreshLeaveList.
 */
@AndroidEntryPoint
class LeaveListActivity : Hilt_LeaveListActivity<ActivityLeaveListBinding, LeaveListViewModel>(R.layout.activity_leave_list) {

    override val viewModel: LeaveListViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.leaveListUiState, isTip = false, onError = {
            showToast(it)
            binding.pageRefreshLayout.showError()
        }) { data ->
            binding.pageRefreshLayout.addData(data.page.content) { !data.page.last }
        }
        receiveEvent<RefreshLeaveList> {
            binding.pageRefreshLayout.refresh()
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<LeaveList.LeaveListItem>(R.layout.item_leave_list)
            onClick(R.id.ll_item_leave_list_root) {
                val intent = Intent(this@LeaveListActivity, LeaveDetailActivity::class.java)
                intent.putExtra("leaveId", getModel<LeaveList.LeaveListItem>().leaveId)
                startActivity(intent)
            }
        }
        binding.pageRefreshLayout.onRefresh {
            viewModel.requestLeaveListData(index)
        }
        binding.btLeaveListAdd.doClick {
            val intent = Intent(this, AddLeaveActivity::class.java)
            intent.putExtra("classId", viewModel.classId)
            intent.putExtra("approveName", viewModel.approveName)
            startActivity(intent)
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        viewModel.approveName = intent.getStringExtra("approveName") ?: ""
        binding.pageRefreshLayout.refresh()
    }

    override fun onRestart() {
        super.onRestart()
        // A leave cancelled on its detail page shows its new status when coming back.
        binding.pageRefreshLayout.refresh()
    }
}
