/*
 * Edits one profile field of a student record: the "modifyName" extra labels the header and input
 * hint and also picks which field the typed text replaces. On tap, every other field is rebuilt
 * from intent extras, so the full record goes to updateStuInfo, not just the changed value. When
 * updateUserInfoUiState reports success, the screen shows a toast and finishes.
 */
package com.solrebex.moduleuser.ui.user_info

import androidx.activity.viewModels

import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityModifyUserInfoBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyUserInfoActivity :
    Hilt_ModifyUserInfoActivity<ActivityModifyUserInfoBinding, UserInfoViewModel>(R.layout.activity_modify_user_info) {

    override val delayContentView = false
    override val viewModel: UserInfoViewModel by viewModels()
    /**
     * Lazy delays reading the intent until initView first uses it, after the activity has received
     * its launch intent; a missing extra becomes an empty string.
     */
    private val modifyName : String by lazy {
        intent.getStringExtra("modifyName") ?: ""
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.updateUserInfoUiState) {
            showToast("修改成功")
            finish()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        viewDataBinding.headerBar.setTitleText("修改${modifyName}")
        viewDataBinding.etModifyUserInfo.hint = "请输入您的${modifyName}"
        viewDataBinding.tvModify.doClick {
            // Input made only of whitespace is rejected, but the value sent later is the untrimmed
            // text.
            if (viewDataBinding.etModifyUserInfo.text.trim().isEmpty()) {
                showToast("输入框不能为空")
                return@doClick
            }
            val stuId = intent.getStringExtra("stuId") ?: ""
            var specialty = intent.getStringExtra("specialty") ?: ""
            var userName = intent.getStringExtra("userName") ?: ""
            var realName = intent.getStringExtra("realName") ?: ""
            val stuImage = intent.getStringExtra("stuImage") ?: ""
            var phone = intent.getStringExtra("phone") ?: ""
            var school = intent.getStringExtra("school") ?: ""
            // If modifyName matches none of the five labels, every field keeps its intent value
            // and the unchanged record is sent again.
            when (modifyName) {
                "用户名" -> userName = viewDataBinding.etModifyUserInfo.text.toString()
                "所在院校" -> school = viewDataBinding.etModifyUserInfo.text.toString()
                "所学专业" -> specialty = viewDataBinding.etModifyUserInfo.text.toString()
                "手机号码" -> phone = viewDataBinding.etModifyUserInfo.text.toString()
                "真实姓名" -> realName = viewDataBinding.etModifyUserInfo.text.toString()
            }
            viewModel.updateStuInfo(
                stuId, userName, realName, stuImage, phone, school, specialty
            )
        }
    }
}
