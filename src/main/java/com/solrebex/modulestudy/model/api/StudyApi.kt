package com.solrebex.modulestudy.model.api

import com.solrebex.libbase.base.BaseBean
import com.solrebex.modulestudy.model.bean.HotInfoCategory
import com.solrebex.modulestudy.model.bean.HotInfoDetail
import com.solrebex.modulestudy.model.bean.HotInfoList
import com.solrebex.modulestudy.model.bean.LatelyStudy
import com.solrebex.modulestudy.model.bean.LearningReport
import com.solrebex.modulestudy.model.bean.NoteList
import com.solrebex.modulestudy.model.bean.OnceDayPage
import com.solrebex.modulestudy.model.bean.OnceDaySelectSubjectList
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import com.solrebex.modulestudy.model.bean.OpenClassAll
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 学习模块接口。Paths resolve against the Retrofit base URL; bodies are JSON built with
 * RequestBodyBuilder.
 */
interface StudyApi {

    /** 最近学习 */
    @POST("history/lately")
    suspend fun requestLatelyStudyData(): LatelyStudy

    /** 学习首页公开课 */
    @POST("cx/course/openClassHome")
    suspend fun requestStudyHomeOpenClassData(): StudyHomeOpenClass

    /** 全部公开课（按分类） */
    @POST("cx/course/openClass")
    suspend fun requestOpenClassAllData(): OpenClassAll

    /** 热度分析分类 */
    @POST("info/classifyList")
    suspend fun requestHotInfoCategoryList(): HotInfoCategory

    /** 热度分析列表 {page, typeId} */
    @POST("info/hotPage")
    suspend fun requestHotInfoListData(@Body body: RequestBody): HotInfoList

    /** 热度分析详情 {infoId} */
    @POST("info/getInfo")
    suspend fun requestHotInfoDetailData(@Body body: RequestBody): HotInfoDetail

    /** 学习报告 {year} */
    @POST("bank/word/report")
    suspend fun requestLearningReportData(@Body requestBody: RequestBody): LearningReport

    /** 每日一记科目 */
    @POST("bank/word/subjects")
    suspend fun requestOnceDaySelectSubjectListData(): OnceDaySelectSubjectList

    /** 每日一记计划 {wordType} */
    @POST("bank/word/plan")
    suspend fun requestOnceDayPlanData(@Body param: RequestBody): OnceDaySetPlan

    /** 保存计划 {planNum, planDays, wordType} */
    @POST("bank/word/savePlan")
    suspend fun saveOnceDayPlanData(@Body requestBody: RequestBody): BaseBean

    /** 今日要记的内容 {wordType} */
    @POST("bank/word/page")
    suspend fun requestOnceDayPageData(@Body body: RequestBody): OnceDayPage

    /** 完成今日学习 {wordType, finish, studyNum, costTime, preWordId} */
    @POST("bank/word/finish")
    suspend fun onceDayPracticeFinish(@Body map: RequestBody): BaseBean

    /** 加入笔记 {wordType, wordId} */
    @POST("bank/word/collect")
    suspend fun collectWord(@Body map: RequestBody): BaseBean

    /** 移出笔记 {wordId} */
    @POST("bank/word/unCollect")
    suspend fun unCollectWord(@Body requestBody: RequestBody): BaseBean

    /** 笔记列表 {wordType, page, size} */
    @POST("bank/word/notePage")
    suspend fun requestNoteListData(@Body body: RequestBody): NoteList
}
