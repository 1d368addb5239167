/*
 * Turns the three heat analysis endpoints into Flow<UiState<...>> values built by commonFlow on
 * StudyRepository. The category call is made inline, and its result passes through doSuccess and
 * then doError. The list and detail calls hand their whole body to helpers, passing the flow
 * collector along with page, typeId or infoId unchanged.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.modulestudy.model.bean.HotInfoCategory
import com.solrebex.modulestudy.model.bean.HotInfoDetail
import com.solrebex.modulestudy.model.bean.HotInfoList
import kotlinx.coroutines.flow.Flow

/** 热度分析分类 */
fun StudyRepository.requestHotInfoCategoryList(): Flow<UiState<HotInfoCategory>> = commonFlow {
    // Both handlers receive the collector. The success handler also receives the repository.
    api.requestHotInfoCategoryList()
        .doSuccess(RequestHotInfoCategoryListSuccess(this, this@requestHotInfoCategoryList))
        .doError { hotInfoCategoryError(this@commonFlow, it) }
}

/** 热度分析列表的一页 */
fun StudyRepository.requestHotInfoListData(page: String, typeId: String): Flow<UiState<HotInfoList>> =
    commonFlow { hotInfoListFlow(page, typeId, this) }

/** 热度分析详情 */
fun StudyRepository.requestHotInfoDetailData(infoId: String): Flow<UiState<HotInfoDetail>> =
    commonFlow { hotInfoDetailFlow(infoId, this) }
