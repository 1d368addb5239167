package com.solrebex.modulequestionbank.model.api

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.modulequestionbank.model.bean.Album
import com.solrebex.modulequestionbank.model.bean.AlbumListDetail
import com.solrebex.modulequestionbank.model.bean.AnswerRecordList
import com.solrebex.modulequestionbank.model.bean.AssessmentReport
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import com.solrebex.modulequestionbank.model.bean.CollectionErrorSet
import com.solrebex.modulequestionbank.model.bean.YearRealTopic
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The question bank's lists and reports. Bodies are JSON built by RequestBodyBuilder; pages start
 * at 0.
 */
interface QuestionBankApi {

    /** bankCate */
    @POST("bank/question/statistics")
    suspend fun requestQuestionStatisticsData(@Body body: RequestBody): QuestionBankHome

    /** page, categoryId, paperType (0 mock, 1 real) */
    @POST("bank/paper/page")
    suspend fun requestQuestionListData(@Body body: RequestBody): YearRealTopic

    /** page, categoryId */
    @POST("bank/album/page")
    suspend fun requestAlbumListData(@Body body: RequestBody): Album

    /** albumId */
    @POST("bank/album/paperPage")
    suspend fun requestAlbumListData2(@Body body: RequestBody): AlbumListDetail

    /** unit, time (yyyy-MM), page, categoryId */
    @POST("bank/history/page")
    suspend fun requestAnswerRecordListData(@Body body: RequestBody): AnswerRecordList

    /** bankCate */
    @POST("bank/question/report")
    suspend fun requestAssessmentReportData(@Body body: RequestBody): AssessmentReport

    /** hisId */
    @POST("bank/history/info")
    suspend fun requestQuestionHisSuccessInfo(@Body body: RequestBody): AnswerReport

    /** chapterId, size */
    @POST("bank/collect/list")
    suspend fun requestCollectionDataList(@Body body: RequestBody): CollectionErrSetQuestion

    /** chapterId, size */
    @POST("bank/error/list")
    suspend fun requestErrSetDataList(@Body body: RequestBody): CollectionErrSetQuestion

    /** type (1 collected, 2 wrong), categoryId */
    @POST("bank/collect/chapters")
    suspend fun requestCollectionErrorSetData(@Body body: RequestBody): CollectionErrorSet
}
