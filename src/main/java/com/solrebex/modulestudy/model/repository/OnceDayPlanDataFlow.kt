/*
 * Builds a request body that holds only wordType and sends it through the repository's api. It
 * then emits one UiState into this collector: the repository's success state on the doSuccess
 * path, or its error state on the doError path.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<OnceDaySetPlan>>.requestOnceDayPlanData(
    wordType: String,
    repository: StudyRepository
) {
    val param = RequestBodyBuilder().addParam("wordType", wordType).build()
    // Both emits run inside the doSuccess and doError lambdas, so this function suspends until the
    // collector has taken the state.
    repository.api.requestOnceDayPlanData(param).doSuccess {
        emit(repository.successState(it))
    }.doError {
        emit(repository.errorState(it))
    }
}
