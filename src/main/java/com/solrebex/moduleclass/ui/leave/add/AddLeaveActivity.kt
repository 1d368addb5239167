/*
 * Collects a new leave request. Two time pickers fill the view model's start and end time text.
 * The commit button checks those times and the reason text, then calls addLeave. When
 * addLeaveUiState emits, the screen broadcasts RefreshLeaveList and closes. initData copies
 * classId and approveName from the launching intent, turning missing extras into empty strings.
 */
package com.solrebex.moduleclass.ui.leave.add

import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.drake.channel.sendEvent
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbaseprovider.events.RefreshLeaveList
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityAddLeaveBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class AddLeaveActivity : Hilt_AddLeaveActivity<ActivityAddLeaveBinding, AddLeaveViewModel>(R.layout.activity_add_leave) {

    override val viewModel: AddLeaveViewModel by viewModels()

    override fun startObserve() {
        // The refresh event and finish are tied to addLeaveUiState emissions, not to the commit
        // click itself.
        collectUiStateFlow(viewModel.addLeaveUiState) {
            sendEvent(RefreshLeaveList())
            finish()
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.flAddLeaveStart.doClick {
            // 时间选择器
            TimePickerBuilder(this) { date, _ ->
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)

                // setType enables year through minute but not seconds, so ":00" is appended to
                // match the "yyyy-MM-dd HH:mm:ss" pattern parsed on commit, e.g. "09:30" becomes
                // "09:30:00".
                viewModel.startTimeShow.value = ("$time:00")

            }.setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
                .show()
        }

        viewDataBinding.flAddLeaveEnd.doClick {
            // 时间选择器
            TimePickerBuilder(this) { date, _ ->
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)

                viewModel.endTimeShow.value = ("$time:00")

            }.setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
                .show()
        }

        viewDataBinding.btAddLeaveCommit.doClick {
            if (viewModel.startTimeShow.value.isEmpty() || viewModel.endTimeShow.value.isEmpty()) {
                showToast("先选择开始结束时间")
                return@doClick
            }

            // Both times are compared as epoch milliseconds, and a null parse result falls back to
            // 0.
            val s1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(viewModel.startTimeShow.value)?.time ?: 0L
            val s2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(viewModel.endTimeShow.value)?.time ?: 0L

            // Equal times are rejected too, so the end must be strictly later; a start and end of
            // 09:00:00 both stop here.
            if (s2 <= s1) {
                showToast("结束时间必须大于开始时间")
                return@doClick
            }

            if (viewModel.contentShow.value.isEmpty()) {
                showToast("请假事由不能为空")
                return@doClick
            }

            // This is reached only after all three checks pass, and the screen closes later
            // through addLeaveUiState.
            viewModel.addLeave()
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        viewModel.approveName.value = intent.getStringExtra("approveName") ?: ""
    }

    override val delayContentView: Boolean
        get() = false
}
