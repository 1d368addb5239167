/*
 * Player network calls exposed as flows of UiState. Each method wraps a top-level flow helper in
 * commonFlow and passes it the arguments together with this repository, which holds the injected
 * PlayerApi.
 */
package com.solrebex.libplayer.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libplayer.model.api.PlayerApi
import com.solrebex.libplayer.model.bean.LiveIMData
import com.solrebex.libplayer.model.bean.ScanTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 播放器网络请求：直播 IM 信息、播放记录
 */
class PlayerRepository @Inject constructor(val api: PlayerApi) : BaseRepository() {

    fun requestLiveIMData(courseSyllabusId: String): Flow<UiState<LiveIMData>> = commonFlow {
        liveIMDataFlow(courseSyllabusId, this@PlayerRepository)
    }

    fun requestVideoScanTime(courseId: String, courseSyllabusId: String): Flow<UiState<ScanTime>> =
        commonFlow { videoScanTimeFlow(courseId, courseSyllabusId, this@PlayerRepository) }

    /**
     * All nine Strings are forwarded unchanged and in the same order, so the compiler does not
     * catch two swapped arguments.
     */
    fun saveOrUpdatePlayHistory(
        type: String,
        courseId: String,
        courseName: String,
        scanTime: String,
        courseSyllabusId: String,
        syllabusName: String,
        url: String,
        parentId: String,
        orderNum: String,
    ): Flow<UiState<BaseBean>> = commonFlow {
        saveOrUpdatePlayHistoryFlow(
            type, courseId, courseName, scanTime, courseSyllabusId, syllabusName, url, parentId,
            orderNum, this@PlayerRepository
        )
    }
}
