package com.solrebex.moduleuser.ui.user_info

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityUserInfoBinding
import com.solrebex.moduleuser.model.bean.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 个人资料：头像（选图上传后保存）、各项资料（进入 ModifyUserInfoActivity 修改）、考试地区与类型（首页的选择弹框）。
 */
@AndroidEntryPoint
class UserInfoActivity :
    Hilt_UserInfoActivity<ActivityUserInfoBinding, UserInfoViewModel>(R.layout.activity_user_info) {

    @Inject
    lateinit var glideEngine: GlideEngine

    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    override val viewModel: UserInfoViewModel by viewModels()

    private var info: UserInfo.UserInfoInfo? = null

    override fun startObserve() {
        collectUiStateFlow(viewModel.userInfoUiState) {
            info = it.info
            viewDataBinding.userInfo = it.info
            Glide.with(this@UserInfoActivity).load(it.info.stuImage)
                .placeholder(R.drawable.user_shape_avatar)
                .error(R.drawable.user_shape_avatar)
                .into(viewDataBinding.ivUserInfoAvatar)
        }
        // 头像上传成功后把新地址存进资料
        collectUiStateFlow(viewModel.upImgUiState) { img ->
            info?.let {
                viewModel.updateStuInfo(it.stuId, it.userName, it.realName, img.url, it.phone, it.school, it.specialty)
            }
        }
        collectUiStateFlow(viewModel.updateUserInfoUiState) {
            showToast("修改成功")
            viewModel.requestUserInfo()
        }
    }

    override fun initView() {
        viewDataBinding.llUserInfoAvatar.throttleClick {
            lifecycleScope.launch { uploadAvatar() }
        }
        viewDataBinding.llUserInfoUserName.throttleClick { modify("用户名") }
        viewDataBinding.llUserInfoRealName.throttleClick { modify("真实姓名") }
        viewDataBinding.llUserInfoPhone.throttleClick { modify("手机号码") }
        viewDataBinding.llUserInfoSchool.throttleClick { modify("所在院校") }
        viewDataBinding.llUserInfoSpecialty.throttleClick { modify("所学专业") }
        viewDataBinding.llUserInfoAreaExam.throttleClick {
            lifecycleScope.launch { selectAreaAndRequestUserInfo() }
        }
    }

    override fun initData() {
        viewModel.requestUserInfo()
    }

    /**
     * 从修改页回来时刷新。
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.requestUserInfo()
    }

    private fun modify(modifyName: String) {
        val i = info ?: return
        startActivity(Intent(this, ModifyUserInfoActivity::class.java).apply {
            putExtra("modifyName", modifyName)
            putExtra("stuId", i.stuId)
            putExtra("userName", i.userName)
            putExtra("realName", i.realName)
            putExtra("stuImage", i.stuImage.orEmpty())
            putExtra("phone", i.phone)
            putExtra("school", i.school)
            putExtra("specialty", i.specialty)
        })
    }
}
