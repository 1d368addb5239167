/*
 * Saves or updates one play-history record. The parameters are packed into a map inside a
 * single-element list, serialized with Gson and sent as a JSON request body. The result is emitted
 * to the collector as the repository's success or error state.
 */
package com.solrebex.libplayer.model.repository

import com.google.gson.Gson
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseViewModel.UiState<BaseBean>>.saveOrUpdatePlayHistoryFlow(
    type: String,
    courseId:String,
    courseName:String,
    scanTime:String,
    courseSyllabusId:String,
    syllabusName:String,
    url:String,
    parentId:String,
    orderNum:String,
    repository: PlayerRepository
)  {
    // Wrapping the map in a list makes the JSON an array holding one object,
    // [{"type":...,"courseId":...}], not a bare object.
    val list = listOf(
        mapOf("type" to type,
            "courseId" to courseId,
            "courseName" to courseName,
            "scanTime" to scanTime,
            "courseSyllabusId" to courseSyllabusId,
            "syllabusName" to syllabusName,
            "url" to url,
            "parentId" to parentId,
            "orderNum" to orderNum)
    )
    // mapOf keeps insertion order, so the fields serialize in the order listed above.
    val json: String = Gson().toJson(list)
    RequestBodyBuilder.jsonToRequestBody(json).run {
        repository.api.saveOrUpdatePlayHistory(this)
            .doSuccess { emit(repository.successState(it)) }
            .doError { emit(repository.errorState(it)) }
    }
}
