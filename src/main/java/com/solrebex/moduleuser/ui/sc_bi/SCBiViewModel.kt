package com.solrebex.moduleuser.ui.sc_bi

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.SCBi
import com.solrebex.moduleuser.model.repository.UserRepository
import com.solrebex.moduleuser.model.repository.requestSCBiDataFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 学币：余额与明细，page 从 0 起，刷新时由页面置 0，加载更多时加 1。
 */
class SCBiViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    var page = 0

    private val _requestSCBiUiState = MutableStateFlow<UiState<SCBi>>(UiState.None)
    val requestSCBiUiState: StateFlow<UiState<SCBi>> = _requestSCBiUiState.asStateFlow()

    fun requestSCBiData() {
        val p = page.toString()
        launchOnUI {
            repository.commonFlow<SCBi> { repository.requestSCBiDataFlow(p, this) }
                .collect { _requestSCBiUiState.value = it }
        }
    }
}
