/*
 * Emits a success UI state for a HotInfoCategory response into a collector typed to
 * HotInfoCategory. Unlike the BaseBean handlers, the emitted state keeps the concrete bean type
 * for the consumer.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.HotInfoCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取热度分析信息接口列表和分类对应信息
 *
 */
class RequestHotInfoCategoryListSuccess(
    private val collector: FlowCollector<BaseViewModel.UiState<HotInfoCategory>>,
    private val repository: StudyRepository,
) : suspend (CoroutineScope, HotInfoCategory) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, res: HotInfoCategory) {
        collector.emit(repository.successState(res))
    }
}
