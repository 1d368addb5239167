/*
 * Asks the API to send a login SMS verification code to a phone number and reports the result into
 * the collector as a UI state.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserRepository.requestSMSVerifyCodeFlow(
    phoneNumber: String, collector: FlowCollector<BaseViewModel.UiState<BaseBean>>
) {
    // The phone number goes into the body unchanged under the key "phone"; its format is not
    // checked here.
    val requestBody = RequestBodyBuilder().addParam("phone", phoneNumber).build()
    val response = api.requestLoginSMSVerifyCode(requestBody)
    // Each outcome is handed to its matching Success or Error helper, and each of those helpers
    // emits one UI state.
    response.doSuccess { data ->
        requestSMSVerifyCodeSuccess(collector, data)
    }.doError { message ->
        requestSMSVerifyCodeError(collector, message)
    }
}
