/*
 * Emits a success UI state wrapping the bean returned by the SMS verification code request.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestSMSVerifyCodeSuccess(
    collector: FlowCollector<BaseViewModel.UiState<BaseBean>>, bean: BaseBean
) {
    collector.emit(successState(bean))
}
