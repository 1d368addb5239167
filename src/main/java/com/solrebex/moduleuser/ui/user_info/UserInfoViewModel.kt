package com.solrebex.moduleuser.ui.user_info

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.UpLoadImg
import com.solrebex.moduleuser.model.bean.UserInfo
import com.solrebex.moduleuser.model.repository.UserRepository
import com.solrebex.moduleuser.model.repository.emitUpdateStuInfo
import com.solrebex.moduleuser.model.repository.emitUploadImg
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 个人资料（UserInfoActivity）与修改单项资料（ModifyUserInfoActivity）共用。
 */
class UserInfoViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    private val _userInfoUiState = MutableStateFlow<UiState<UserInfo>>(UiState.None)
    val userInfoUiState: StateFlow<UiState<UserInfo>> = _userInfoUiState.asStateFlow()

    private val _upImgUiState = MutableStateFlow<UiState<UpLoadImg>>(UiState.None)
    val upImgUiState: StateFlow<UiState<UpLoadImg>> = _upImgUiState.asStateFlow()

    private val _updateUserInfoUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val updateUserInfoUiState: StateFlow<UiState<BaseBean>> = _updateUserInfoUiState.asStateFlow()

    fun requestUserInfo() {
        launchOnUI {
            repository.requestUserInfo().collect { _userInfoUiState.value = it }
        }
    }

    fun uploadImg(path: String) {
        launchOnUI {
            repository.commonFlow<UpLoadImg> { emitUploadImg(repository, path) }
                .collect { _upImgUiState.value = it }
        }
    }

    fun updateStuInfo(
        stuId: String,
        userName: String,
        realName: String,
        stuImage: String,
        phone: String,
        school: String,
        specialty: String
    ) {
        launchOnUI {
            repository.commonFlow<BaseBean> {
                emitUpdateStuInfo(repository, stuId, userName, realName, stuImage, phone, school, specialty)
            }.collect { _updateUserInfoUiState.value = it }
        }
    }
}
