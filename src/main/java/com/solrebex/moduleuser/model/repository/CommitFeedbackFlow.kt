/*
 * Builds a request body from the contact, content and upImgUrl strings, sends it through
 * repository.api.commitFeedback, and emits one UiState into the calling flow. The repository's
 * successState or errorState builds that UiState from the response through doSuccess and doError.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<BaseBean>>.commitFeedbackFlow(
    repository: UserRepository,
    contact : String,
    content : String,
    upImgUrl : String
) {
    // run returns the value of its last expression, so build() is called on whatever the final
    // addParam returns.
    repository.api.commitFeedback(RequestBodyBuilder().run {
        addParam("contact", contact)
        addParam("content", content)
        addParam("files", upImgUrl)
    }.build()).doSuccess {
        emit(repository.successState(it))
    }.doError {
        emit(repository.errorState(it))
    }
}
