/*
 * Emits a success UI state wrapping the given UserInfo into the collector, for the success path of
 * the user info request.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleuser.model.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestUserInfoSuccess(
    collector: FlowCollector<BaseViewModel.UiState<UserInfo>>, info: UserInfo
) {
    collector.emit(successState(info))
}
