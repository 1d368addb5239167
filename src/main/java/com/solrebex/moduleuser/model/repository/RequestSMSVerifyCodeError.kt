/*
 * Emits an error UI state with the nullable message; requestSMSVerifyCodeFlow uses it as its
 * failure branch.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestSMSVerifyCodeError(
    collector: FlowCollector<BaseViewModel.UiState<BaseBean>>, message: String?
) {
    collector.emit(errorState(message))
}
