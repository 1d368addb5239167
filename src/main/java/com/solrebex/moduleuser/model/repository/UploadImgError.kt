/*
 * Emits the repository's error state for a failed image upload, carrying the message passed in
 * from the upload's error handler.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleuser.model.bean.UpLoadImg
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<UpLoadImg>>.emitUploadImgError(
    repository: UserRepository,
    message: String
) {
    emit(repository.errorState(message))
}
