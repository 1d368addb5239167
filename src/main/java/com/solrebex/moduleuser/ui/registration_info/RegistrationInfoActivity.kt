/*
 * Shows the current user's registration details: initData asks the view model for user info, and
 * startObserve binds each collected state's info to the layout's userInfo variable.
 */
package com.solrebex.moduleuser.ui.registration_info

import androidx.activity.viewModels
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityRegistrationInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationInfoActivity  : Hilt_RegistrationInfoActivity<ActivityRegistrationInfoBinding, RegistrationInfoViewModel>(R.layout.activity_registration_info) {

    override val viewModel : RegistrationInfoViewModel by viewModels()

    override fun initView() {
    }

    override fun initData() {
        viewModel.requestUserInfo()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.userInfoUiState){info ->
            viewDataBinding.userInfo = info.info
        }
    }
}
