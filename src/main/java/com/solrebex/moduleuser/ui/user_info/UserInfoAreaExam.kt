/*
 * Opens the home module's area and exam selection through a HomeSpi service looked up with
 * ARouter, then asks the view model to reload user info.
 */
package com.solrebex.moduleuser.ui.user_info

import com.alibaba.android.arouter.launcher.ARouter
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbaseprovider.spi.HomeSpi
import com.solrebex.moduleuser.model.bean.UserInfo

/**
 * 选择地区和考试类型
 */
internal suspend fun UserInfoActivity.selectAreaAndRequestUserInfo() {
    // Any state other than Success gives a null userInfo, so currentIsStu is passed as null.
    val userInfo = (viewModel.userInfoUiState.value as? BaseViewModel.UiState.Success<UserInfo?>)?.data
    ARouter.getInstance().build("/moduleHome/spi").navigation()
        .let { it as HomeSpi }
        .selectAreaExam(this, currentIsStu = userInfo?.info?.apply)
    viewModel.requestUserInfo()
}
