/*
 * Fetches a class's schedule for a year-month, tags each lesson with its playing state, and emits
 * a success or error UiState to the collector.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.moduleclass.model.bean.ScheduleList
import kotlinx.coroutines.flow.FlowCollector

suspend fun ClassRepository.requestScheduleListData(
    flow: FlowCollector<BaseViewModel.UiState<ScheduleList>>, yearAndMonth: String, classId: String
) {
    val requestBodyMap = RequestBodyBuilder()
        .addParam(
            "yearAndMonth",
            yearAndMonth
        )
        .addParam(
            "classId",
            classId
        )
        .build()
    val bean = api.requestScheduleListData(requestBodyMap)
    bean.doSuccess {
        // Mark each lesson by whether the current time falls within its study period
        it.list?.entries?.map { entry ->
            entry.value.forEach { schedule ->
                with(schedule) {
                    // Both bounds join the study date and a time with a space, so the window lies
                    // within one day.
                    playingType = DateUtil.nowTimeInSection(
                        "${studyDate} $studyBeginTime",
                        "${studyDate} $studyEndTime"
                    )
                }
            }
        }
        // Tagging skips a null list, so this step then swaps null for an empty map and collectors
        // never receive null.
        it.list=it.list?:emptyMap()
        flow.emit(successState(it))
    }.doError {
        flow.emit(errorState(it))
    }
}
