/*
 * Success path for addQAData: successState wraps the returned bean, which is emitted on the
 * collector addQAData supplies.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ClassRepository.addQADataSuccess(
    commonFlow: FlowCollector<UiState<out BaseBean>>,
    bean: BaseBean
) {
    commonFlow.emit(successState(bean))
}
