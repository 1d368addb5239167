/*
 * Feedback form with three two-way LiveData fields and two StateFlows, one for the image upload
 * and one for the submission. uploadImg sends the chosen path through repository.commonFlow with
 * emitUploadImg and publishes each state to upImgUrlUiState. commitFeedback reads upImgUrl as it
 * stands at submit time, so whatever that field holds then is what gets sent.
 */
package com.solrebex.moduleuser.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleuser.model.bean.UpLoadImg
import com.solrebex.moduleuser.model.repository.UserRepository
import com.solrebex.moduleuser.model.repository.commitFeedbackFlow
import com.solrebex.moduleuser.model.repository.emitUploadImg
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 意见反馈：可选一张图片（先上传，得到地址），再提交内容、联系方式和图片地址。
 */
class FeedbackViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    val content = MutableLiveData("")
    val contact = MutableLiveData("")
    val upImgUrl = MutableLiveData("")

    private val _upImgUrlUiState = MutableStateFlow<UiState<UpLoadImg>>(UiState.None)
    val upImgUrlUiState: StateFlow<UiState<UpLoadImg>> = _upImgUrlUiState.asStateFlow()

    private val _feedbackCommitUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val feedbackCommitUiState: StateFlow<UiState<BaseBean>> = _feedbackCommitUiState.asStateFlow()

    fun uploadImg(path: String) {
        launchOnUI {
            // commonFlow wraps the emitUploadImg block into a flow of UiState values, and each one
            // replaces the previous upload state.
            repository.commonFlow<UpLoadImg> { emitUploadImg(repository, path) }
                .collect { _upImgUrlUiState.value = it }
        }
    }

    fun commitFeedback() {
        // Validation runs before any coroutine starts. Content that is blank after trimming shows
        // a toast and returns without changing feedbackCommitUiState.
        val text = content.value.orEmpty().trim()
        if (text.isEmpty()) {
            showToast("请输入反馈内容")
            return
        }
        // All three values are captured before launching, so edits made while the request runs are
        // not sent. Contact is trimmed but may be empty, and the image url is sent as is, empty
        // when no image was set.
        val contactText = contact.value.orEmpty().trim()
        val img = upImgUrl.value.orEmpty()
        launchOnUI {
            repository.commonFlow<BaseBean> { commitFeedbackFlow(repository, contactText, text, img) }
                .collect { _feedbackCommitUiState.value = it }
        }
    }
}
