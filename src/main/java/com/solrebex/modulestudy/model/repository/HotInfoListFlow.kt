package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.HotInfoList
import kotlinx.coroutines.flow.FlowCollector

// Requests one page of the list and emits a success or error state depending on the response.
suspend fun StudyRepository.hotInfoListFlow(
    page: String,
    typeId: String,
    collector: FlowCollector<BaseViewModel.UiState<HotInfoList>>
) {
    // page and typeId are sent as strings exactly as given, with no numeric check or default here;
    // doError chains on doSuccess's result.
    api.requestHotInfoListData(
        RequestBodyBuilder()
            .addParam("page", page)
            .addParam("typeId", typeId)
            .build()
    ).doSuccess { hotInfoListSuccess(collector, it) }
        .doError { hotInfoListError(collector, it) }
}
