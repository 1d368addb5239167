package com.solrebex.libplayer.model.api

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libplayer.model.bean.LiveIMData
import com.solrebex.libplayer.model.bean.ScanTime
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Player calls: the live room's group chat sign-in, and the play history of a lesson.
 */
interface PlayerApi {

    /** IM account and group of a live lesson ({syllabusId}). */
    @POST("room/imSign")
    suspend fun requestLiveIMData(@Body body: RequestBody): LiveIMData

    /** Where the student stopped watching a lesson ({courseId, courseSyllabusId}), in seconds. */
    @POST("history/queryScanTime")
    suspend fun requestVideoScanTime(@Body body: RequestBody): ScanTime

    /** Saves play records, sent as a JSON array of records. */
    @POST("history/saveOrUpdate")
    suspend fun saveOrUpdatePlayHistory(@Body body: RequestBody): BaseBean
}
