/*
 * Uploads the image at a file path as one multipart part, routing the UpLoadImg result or error
 * string into the caller's collector.
 */
package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.bean.UpLoadImg
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MultipartBody

suspend fun AnswerRepository.uploadImgFlow(imgPath: String, collector: FlowCollector<BaseViewModel.UiState<UpLoadImg>>) {
    val body = RequestBodyBuilder.pictureFilePathToRequestBody(imgPath)
    // Field name is file; the filename is the current epoch milliseconds plus .png, e.g.
    // 1700000000000.png.
    api.uploadImg(
        MultipartBody.Part.createFormData(
            "file",
            "${System.currentTimeMillis()}.png",
            body
        )
    )
        .doSuccess(uploadImgSuccessHandler(collector))
        .doError(uploadImgErrorHandler(collector))
}
