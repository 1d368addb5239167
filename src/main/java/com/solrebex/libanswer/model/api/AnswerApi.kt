package com.solrebex.libanswer.model.api

import com.solrebex.libanswer.model.bean.AiAnalysis
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.model.bean.ExaminationQuestion
import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
import com.solrebex.libanswer.model.bean.UpLoadImg
import com.solrebex.libbase.base.BaseBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Answering: fetching exercises and papers, committing answers, collecting questions, uploading an
 * answer photo and asking for an AI explanation. Bodies are JSON built by RequestBodyBuilder.
 */
interface AnswerApi {

    /** chapterId, size, type (1 = the chapter's wrong questions), model. */
    @POST("bank/question/exercises")
    suspend fun requestExercisesData(@Body body: RequestBody): ExaminationQuestion

    /** paperId, hisId (empty = a fresh attempt). */
    @POST("bank/paper/questions")
    suspend fun requestExercisesPlusData(@Body body: RequestBody): ExaminationQuestionPlus

    /** hisId, costTime, finish, currentQuestionId, detail[{questionId, stuAnswer, answerUrl}]. */
    @POST("bank/question/commit")
    suspend fun commitQuestion(@Body body: RequestBody): AnswerReport

    /** paperId, costTime, finish, currentQuestionId, unit, hisId, detail. */
    @POST("bank/paper/commit")
    suspend fun commitQuestionPlus(@Body body: RequestBody): AnswerReport

    /** testId, costTime, status ("1" hand in, "0" save), currentQuestionId, detail. */
    @POST("cx/test/commit")
    suspend fun commitTest(@Body body: RequestBody): BaseBean

    /** workId, costTime, status, currentQuestionId, detail. */
    @POST("cx/class/work/commit")
    suspend fun commitWork(@Body body: RequestBody): BaseBean

    /** questionId */
    @POST("bank/collect/save")
    suspend fun collectQuestion(@Body body: RequestBody): BaseBean

    /** questionId */
    @POST("bank/collect/delete")
    suspend fun unCollectQuestion(@Body body: RequestBody): BaseBean

    /** questionId: takes it out of the wrong-answer book. */
    @POST("bank/error/delete")
    suspend fun removeErrQuestion(@Body body: RequestBody): BaseBean

    /** aiContent, questionId */
    @POST("bank/question/aiAnalysis")
    suspend fun aiAnalysis(@Body body: RequestBody): AiAnalysis

    @Multipart
    @POST("file/upload")
    suspend fun uploadImg(@Part file: MultipartBody.Part): UpLoadImg
}
