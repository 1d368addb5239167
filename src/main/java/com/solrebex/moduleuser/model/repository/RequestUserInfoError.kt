/*
 * Emits an error UI state into the collector for a failed user info request, passing the nullable
 * message to errorState.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestUserInfoError(
    collector: FlowCollector<BaseViewModel.UiState<UserInfo>>, message: String?
) {
    collector.emit(errorState(message))
}
