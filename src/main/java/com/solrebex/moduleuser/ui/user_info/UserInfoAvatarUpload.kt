/*
 * Lets the user pick an avatar and uploads only the first picture; a null or empty selection
 * uploads nothing.
 */
package com.solrebex.moduleuser.ui.user_info

import com.solrebex.libbaseprovider.utils.SelectPictureUtil

/**
 * 上传头像
 */
internal suspend fun UserInfoActivity.uploadAvatar() {
    val sp = SelectPictureUtil.selectPicture(this, "选择头像")
    if (sp.isNullOrEmpty()) return
    viewModel.uploadImg(sp[0])
}
