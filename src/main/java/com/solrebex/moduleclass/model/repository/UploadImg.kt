/*
 * Uploads a picture by file path as a multipart part and emits the response as a success or error
 * UiState into the given collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.moduleclass.model.bean.UpLoadImg
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

suspend fun ClassRepository.uploadImg(flow: FlowCollector<BaseViewModel.UiState<UpLoadImg>>, imgPath: String) {
    val requestBody = RequestBodyBuilder.pictureFilePathToRequestBody(imgPath)
    // The part uses the form field "file" with a name built from the current epoch milliseconds
    // plus ".png", whatever the source format.
    val createFormData: MultipartBody.Part = MultipartBody.Part.createFormData(
        "file",
        System.currentTimeMillis().toString() + ".png",
        requestBody
    )
    val bean = api.uploadImg(createFormData)
    bean.doSuccess {
        flow.emit(successState(it))
    }.doError {
        flow.emit(errorState(it))
    }
}
