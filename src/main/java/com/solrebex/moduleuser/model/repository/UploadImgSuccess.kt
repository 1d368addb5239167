/*
 * Emits the repository's success state wrapping the UpLoadImg result passed in from the upload's
 * success handler.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleuser.model.bean.UpLoadImg
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<UpLoadImg>>.emitUploadImgSuccess(
    repository: UserRepository,
    img: UpLoadImg
) {
    emit(repository.successState(img))
}
