/*
 * Publishes the result of an APK update check as observable UI state. checkUpdate starts a
 * coroutine through launchOnUI that collects the repository's flow and copies each UiState it
 * emits into a private MutableStateFlow. Screens observe only the read-only checkUpdateUiState.
 */
package com.melvario.zhuanshengben.ui.main

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.CheckUpdate
import com.solrebex.moduleuser.model.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MainViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    /**
     * Starts at UiState.None so observers see a defined value before any check runs.
     */
    private val _checkUpdateUiState = MutableStateFlow<UiState<CheckUpdate>>(UiState.None)
    val checkUpdateUiState: StateFlow<UiState<CheckUpdate>>
        get() = _checkUpdateUiState.asStateFlow()

    /**
     * 检测apk更新
     */
    fun checkUpdate() {
        launchOnUI {
            // Each emission replaces the previous one, so observers end on the last state the
            // repository sends.
            repository.checkUpdate().collect {
                _checkUpdateUiState.value = it
            }
        }
    }
}
