/*
 * Shows one leave request looked up by the leaveId from the launching intent, and lets a pending
 * request be withdrawn. initData stores the id and requests the detail. Each leaveDetailUiState
 * emission binds the info, maps the status code to a label and text colour, toggles the cancel
 * button and loads the student image. Confirming the dialog calls cancelLeave, and each
 * cancelLeaveUiState emission re-requests the detail so the screen shows the new status.
 */
package com.solrebex.moduleclass.ui.leave.detail

import android.graphics.Color
import androidx.activity.viewModels
import coil.load
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.widget.ConfirmDialog
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityLeaveDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaveDetailActivity : Hilt_LeaveDetailActivity<ActivityLeaveDetailBinding, LeaveDetailViewModel>(R.layout.activity_leave_detail) {

    override val viewModel: LeaveDetailViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.leaveDetailUiState) {
            viewDataBinding.info = it.info

            // A null status counts as empty, so only status "0" keeps the cancel button visible
            // and every other value hides it.
            if ((it.info.status ?: "") == "0") {
                viewDataBinding.btLeaveCancel.visible()
            } else {
                viewDataBinding.btLeaveCancel.gone()
            }

            // An unknown or null status gives an empty label, and the colour block below uses the
            // same codes with a fully transparent colour for its else case.
            viewDataBinding.tvLeaveDetailStatus.text = when (it.info.status) {
                "0" -> "未审核"
                "1" -> "已审核"
                "2" -> "已拒绝"
                "3" -> "已撤销"
                else -> ""
            }

            viewDataBinding.tvLeaveDetailStatus.setTextColor(
                when (it.info.status) {
                    "0" -> Color.parseColor("#FF3131")
                    "1" -> Color.parseColor("#15CB89")
                    "2" -> Color.parseColor("#FF3131")
                    "3" -> Color.parseColor("#999999")
                    else -> Color.parseColor("#00000000")
                }
            )

            // A null image URL becomes empty text, and the default head image is used both while
            // loading and on failure.
            viewDataBinding.civLeaveDetailHead.load(it.info.stuImg ?: "") {
                placeholder(R.mipmap.icon_mine_default_head)
                error(R.mipmap.icon_mine_default_head)
            }
        }

        collectUiStateFlow(viewModel.cancelLeaveUiState) {
            // Re-requesting instead of changing fields locally means the label and cancel button
            // come from a fresh detail result.
            viewModel.requestLeaveDetailData()
        }
    }

    override fun initView() {
        viewDataBinding.btLeaveCancel.doClick {
            val confirmDialog = ConfirmDialog(this)
                .setTitle("注意")
                .setContent("是否确认撤销申请？")
                .setLeftButton("取消")
                .setRightButton("确定", 1) {
                    // Withdrawal runs only from the confirm action, and its result arrives through
                    // cancelLeaveUiState.
                    viewModel.cancelLeave()
                }

            XPopup.Builder(this@LeaveDetailActivity).asCustom(confirmDialog).show()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty id, and the detail request is still sent.
        viewModel.leaveId = intent.getStringExtra("leaveId") ?: ""

        viewModel.requestLeaveDetailData()
    }

}
