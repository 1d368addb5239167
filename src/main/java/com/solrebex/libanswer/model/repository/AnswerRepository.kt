package com.solrebex.libanswer.model.repository

import com.solrebex.libanswer.model.api.AnswerApi
import com.solrebex.libanswer.model.bean.AiAnalysis
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.model.bean.ExaminationQuestion
import com.solrebex.libanswer.model.bean.ExaminationQuestionPlus
import com.solrebex.libanswer.model.bean.UpLoadImg
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each method is one flow: Loading, then the server's answer as Success or its message as Error.
 * The request bodies are built by the top-level and extension functions beside this file.
 */
class AnswerRepository @Inject constructor(val api: AnswerApi) : BaseRepository() {

    fun requestExercisesData(chapterId: Int, size: Int, type: Int, mode: Int): Flow<UiState<ExaminationQuestion>> =
        commonFlow { requestExercisesDataFlow(this, chapterId, size, type, mode) }

    fun requestExercisesPlusData(paperId: String, hisId: String): Flow<UiState<ExaminationQuestionPlus>> =
        commonFlow { requestExercisesPlusDataFlow(paperId, hisId, this) }

    fun commitQuestion(
        hisId: String, costTime: Int, finish: Int, currentQuestionId: String, detail: List<Map<String, Any>>
    ): Flow<UiState<AnswerReport>> = commonFlow {
        commitQuestion(this, hisId, costTime, finish, currentQuestionId, detail, this@AnswerRepository)
    }

    fun commitQuestionPlus(
        paperId: String, costTime: Int, finish: Int, currentQuestionId: String, unit: String, hisId: String,
        detail: List<Map<String, Any>>
    ): Flow<UiState<AnswerReport>> = commonFlow {
        commitQuestionPlusFlow(this, paperId, costTime, finish, currentQuestionId, unit, hisId, detail)
    }

    fun commitTest(
        testId: String, costTime: String, status: String, currentQuestionId: String, detail: List<Map<String, Any>>
    ): Flow<UiState<BaseBean>> = commonFlow { commitTestFlow(this, testId, costTime, status, currentQuestionId, detail) }

    fun commitWork(
        workId: String, costTime: String, status: String, currentQuestionId: String, detail: List<Map<String, Any>>
    ): Flow<UiState<BaseBean>> = commonFlow { commitWorkFlow(this, workId, costTime, status, currentQuestionId, detail) }

    fun collectQuestion(questionId: Int): Flow<UiState<BaseBean>> = commonFlow {
        api.collectQuestion(RequestBodyBuilder().addParam("questionId", questionId).build())
            .doSuccess { collectQuestionSuccess(this@commonFlow, it, this@AnswerRepository) }
            .doError { collectQuestionError(this@commonFlow, it, this@AnswerRepository) }
    }

    fun unCollectQuestion(questionId: Int): Flow<UiState<BaseBean>> = commonFlow {
        api.unCollectQuestion(RequestBodyBuilder().addParam("questionId", questionId).build())
            .doSuccess(unCollectQuestionSuccessHandler(this))
            .doError(unCollectQuestionErrorHandler(this))
    }

    fun removeErrQuestion(questionId: Int): Flow<UiState<BaseBean>> = commonFlow {
        api.removeErrQuestion(RequestBodyBuilder().addParam("questionId", questionId).build())
            .doSuccess { removeErrQuestionSuccess(this@commonFlow, it) }
            .doError { removeErrQuestionError(this@commonFlow, it) }
    }

    fun aiAnalysis(aiContent: String, questionId: String): Flow<UiState<AiAnalysis>> = commonFlow {
        aiAnalysis(this, aiContent, questionId, this@AnswerRepository)
    }

    fun uploadImg(imgPath: String): Flow<UiState<UpLoadImg>> = commonFlow { uploadImgFlow(imgPath, this) }
}
