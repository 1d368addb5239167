/*
 * Sends a student profile update and turns the reply into a UiState emitted on the calling flow
 * collector. Success and error are handed to their helper functions.
 */
package com.solrebex.moduleuser.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState<out BaseBean>>.emitUpdateStuInfo(
    repository: UserRepository,
    stuId: String,
    userName: String,
    realName: String,
    stuImage: String,
    phone: String,
    school: String,
    specialty: String
) {
    // All seven values go in as given, and no field is checked or dropped here.
    val body = RequestBodyBuilder()
        .addParam("stuId", stuId)
        .addParam("userName", userName)
        .addParam("realName", realName)
        .addParam("stuImage", stuImage)
        .addParam("phone", phone)
        .addParam("school", school)
        .addParam("specialty", specialty)
        .build()

    // The error handler gets a String message and the success handler gets a BaseBean.
    repository.api.updateStuInfo(body).doSuccess { emitUpdateStuInfoSuccess(repository, it) }
        .doError { emitUpdateStuInfoError(repository, it) }
}
