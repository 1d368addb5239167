package com.solrebex.moduleclass.model.api

import com.solrebex.libbase.base.BaseBean
import com.solrebex.moduleclass.model.bean.BookClaimDetail
import com.solrebex.moduleclass.model.bean.BookClaimList
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import com.solrebex.moduleclass.model.bean.ClassTest
import com.solrebex.moduleclass.model.bean.ClassTestDetail
import com.solrebex.moduleclass.model.bean.ClassTestResult
import com.solrebex.moduleclass.model.bean.ClassWorkDetail
import com.solrebex.moduleclass.model.bean.ClassWorkResult
import com.solrebex.moduleclass.model.bean.HandoutList
import com.solrebex.moduleclass.model.bean.HomeClassList
import com.solrebex.moduleclass.model.bean.LeaveDetail
import com.solrebex.moduleclass.model.bean.LeaveList
import com.solrebex.moduleclass.model.bean.QAList
import com.solrebex.moduleclass.model.bean.ScheduleList
import com.solrebex.moduleclass.model.bean.UpLoadImg
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 班级服务接口。Paths resolve against the Retrofit base URL; bodies are JSON built by
 * RequestBodyBuilder, and every answer is the flat envelope read by BaseBean.
 */
interface ClassApi {

    /** 我的班级 (classId, page) */
    @POST("cx/class/page")
    suspend fun requestHomeClassListData(@Body body: RequestBody): HomeClassList

    /** 班级直播 (classId) */
    @POST("cx/class/live/list")
    suspend fun requestClassHomeLiveData(@Body body: RequestBody): ClassHomeLive

    /** 课表 (yearAndMonth "yyyy-MM", classId) */
    @POST("cx/class/schedule/list")
    suspend fun requestScheduleListData(@Body body: RequestBody): ScheduleList

    /** 请假 (classId, beginTime, endTime, content) */
    @POST("cx/class/leave/save")
    suspend fun addLeave(@Body body: RequestBody): BaseBean

    /** 撤销请假 (leaveId) */
    @POST("cx/class/leave/cancel")
    suspend fun cancelLeave(@Body body: RequestBody): BaseBean

    /** 请假记录 (classId, page) */
    @POST("cx/class/leave/page")
    suspend fun requestLeaveListData(@Body body: RequestBody): LeaveList

    /** 请假详情 (leaveId) */
    @POST("cx/class/leave/info")
    suspend fun requestLeaveDetailData(@Body body: RequestBody): LeaveDetail

    /** 提问 (classId, type, question, questionUrl) */
    @POST("cx/class/qa/save")
    suspend fun addQAData(@Body body: RequestBody): BaseBean

    /** 问答列表 (classId, type, page) */
    @POST("cx/class/qa/page")
    suspend fun requestQAListData(@Body body: RequestBody): QAList

    /** 讲义 (classId, page) */
    @POST("cx/class/handout/page")
    suspend fun requestHandoutListData(@Body body: RequestBody): HandoutList

    /** 图书领取列表 (classId, page) or one book (bookId) */
    @POST("cx/class/book/page")
    suspend fun requestBookClaimListData(@Body body: RequestBody): BookClaimList

    /** 图书领取详情 (bookId) */
    @POST("cx/class/book/info")
    suspend fun requestBookClaimDetailData(@Body body: RequestBody): BookClaimDetail

    /** 班级测试 (classId, type, page, category) */
    @POST("cx/class/test/page")
    suspend fun requestClassTestData(@Body body: RequestBody): ClassTest

    /** 测试题目 (testId) */
    @POST("cx/test/info")
    suspend fun requestClassTestDetailData(@Body body: RequestBody): ClassTestDetail

    /** 测试成绩 (testId) */
    @POST("cx/test/result")
    suspend fun requestClassTestResultData(@Body body: RequestBody): ClassTestResult

    /** 班级作业 (classId, type, page) */
    @POST("cx/class/work/page")
    suspend fun requestClassWorkData(@Body body: RequestBody): ClassTest

    /** 作业题目 (workId) */
    @POST("cx/class/work/info")
    suspend fun requestClassWorkDetailData(@Body body: RequestBody): ClassWorkDetail

    /** 作业成绩 (workId) */
    @POST("cx/class/work/result")
    suspend fun requestClassWorkResultData(@Body body: RequestBody): ClassWorkResult

    /** 上传图片，表单字段 file */
    @Multipart
    @POST("file/upload")
    suspend fun uploadImg(@Part file: MultipartBody.Part): UpLoadImg
}
