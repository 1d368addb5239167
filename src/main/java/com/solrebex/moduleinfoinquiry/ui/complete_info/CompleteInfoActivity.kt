/*
 * Collects a name, a school and a major through the layout bound to the view model. On save, the
 * fields are checked in order and only the first empty one gets a toast; when all are filled, they
 * are posted and the page moves on to the major search.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleinfoinquiry.R
import com.solrebex.moduleinfoinquiry.databinding.ActivityCompleteInfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 完善信息：专业查询前填写姓名、院校、专业，保存后进入专业查询
 */
@AndroidEntryPoint
class CompleteInfoActivity :
    Hilt_CompleteInfoActivity<ActivityCompleteInfoBinding>(R.layout.activity_complete_info) {

    private val viewModel by viewModels<CompleteInfoViewModel>()

    override fun initView() {
        binding.vm = viewModel
        binding.slCompleteInfoSave.throttleClick {
            when {
                viewModel.name.value.isNullOrBlank() -> toast("请输入姓名")
                viewModel.school.value.isNullOrBlank() -> toast("请输入院校")
                viewModel.major.value.isNullOrBlank() -> toast("请输入专业")
                else -> scopeDialog {
                    // The dialog scope shows a loading dialog while saveUserInfo runs, so the
                    // navigation and finish() happen only after the save returns. An empty server
                    // message falls back to "保存成功".
                    toast(viewModel.saveUserInfo().msg.ifEmpty { "保存成功" })
                    ARouter.getInstance().build("/moduleInfoInquiry/search").navigation(this@CompleteInfoActivity)
                    finish()
                }
            }
        }
    }

    override fun initData() {}
}
