/*
 * Uploads a picture from a file path as a multipart part named file, then emits the outcome
 * through the success or error helper.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleuser.model.bean.UpLoadImg
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

internal suspend fun FlowCollector<UiState<UpLoadImg>>.emitUploadImg(
    repository: UserRepository,
    imgPath: String
) {
    val requestBody = RequestBodyBuilder.pictureFilePathToRequestBody(imgPath)
    // The file name is the current time in milliseconds plus .png, for example 1700000000000.png,
    // whatever the type of the source file.
    val multipartBody = MultipartBody.Part.createFormData(
        "file",
        "${System.currentTimeMillis()}.png",
        requestBody
    )
    repository.api.uploadImg(multipartBody).doSuccess { emitUploadImgSuccess(repository, it) }
        .doError { emitUploadImgError(repository, it) }
}
