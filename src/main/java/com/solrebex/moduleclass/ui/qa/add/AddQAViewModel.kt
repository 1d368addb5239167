package com.solrebex.moduleclass.ui.qa.add

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleclass.model.bean.UpLoadImg
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddQAViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    var classId = ""

    /** "0" 公开, "1" 私密 */
    private var qaType = "0"
    val qaTypeShow = MutableStateFlow("公开")

    /** 问题内容, bound two ways to the input */
    val question = MutableStateFlow("")

    /** Url of the uploaded picture; empty when there is none */
    val upImgUrl = MutableStateFlow("")

    private val _upImgUrlUiState = MutableStateFlow<UiState<UpLoadImg>>(UiState.None)
    val upImgUrlUiState: StateFlow<UiState<UpLoadImg>>
        get() = _upImgUrlUiState.asStateFlow()

    private val _addQAUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val addQAUiState: StateFlow<UiState<BaseBean>>
        get() = _addQAUiState.asStateFlow()

    /** Position in the picker: 0 公开, 1 私密 */
    fun setQaType(position: Int) {
        qaType = if (position == 1) "1" else "0"
    }

    fun uploadImg(path: String) {
        launchOnUI {
            repository.uploadImg(path).collect { _upImgUrlUiState.value = it }
        }
    }

    /** 提交提问; an empty question is refused here without a request */
    fun addQAData() {
        if (question.value.isBlank()) {
            showToast("请输入问题内容")
            return
        }
        launchOnUI {
            repository.addQAData(classId, qaType, question.value, upImgUrl.value).collect { _addQAUiState.value = it }
        }
    }
}
