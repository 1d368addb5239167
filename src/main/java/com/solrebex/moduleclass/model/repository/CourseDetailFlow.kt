/*
 * Turns an already fetched CourseDetail bean into a UI state on the flow; no request happens here,
 * so the caller supplies the bean.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.moduleclass.model.bean.CourseDetail
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseViewModel.UiState<CourseDetail>>.emitCourseDetail(
    repository: ClassRepository,
    bean: CourseDetail,
) {
    // Data is passed to successState and a message to errorState, and each result is emitted.
    bean.doSuccess { data -> emit(repository.successState(data)) }
        .doError { msg -> emit(repository.errorState(msg)) }
}
