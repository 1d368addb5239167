/*
 * Turns the question bank's API calls into flows of UI state for the view models. Most methods
 * give commonFlow a block that calls a request helper with the block's receiver and this
 * repository. The chapter and collection-set methods instead call the api directly and pass the
 * bean through doSuccess and doError handlers. The chapter list has no endpoint of its own: it
 * reuses the statistics answer and picks one category out of it.
 */
package com.solrebex.modulequestionbank.model.repository

import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulequestionbank.model.api.QuestionBankApi
import com.solrebex.modulequestionbank.model.bean.Album
import com.solrebex.modulequestionbank.model.bean.AlbumListDetail
import com.solrebex.modulequestionbank.model.bean.AnswerRecordList
import com.solrebex.modulequestionbank.model.bean.AssessmentReport
import com.solrebex.modulequestionbank.model.bean.CollectionErrSetQuestion
import com.solrebex.modulequestionbank.model.bean.CollectionErrorSet
import com.solrebex.modulequestionbank.model.bean.YearRealTopic
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each method is one flow: Loading, then the server's answer as Success or its message as Error.
 * The requests themselves are built by the functions and handler classes beside this file.
 */
class QuestionBankRepository @Inject constructor(val api: QuestionBankApi) : BaseRepository() {

    fun requestQuestionStatisticsData(bankCate: String): Flow<UiState<QuestionBankHome>> =
        commonFlow { requestQuestionStatisticsData(this, bankCate) }

    /**
     * The chapters of categoryId, from the same statistics the home page shows; the first category
     * when categoryId is empty or unknown.
     */
    fun requestQuestionBankHomeChapter(categoryId: String): Flow<UiState<QuestionBankHomeChapter>> = commonFlow {
        // The category id is sent as bankCate, the same parameter the statistics request takes.
        val home = api.requestQuestionStatisticsData(RequestBodyBuilder().addParam("bankCate", categoryId).build())
        // If categoryList is empty, category is null, and the result carries empty ids, an empty
        // name and no chapters.
        val category = home.categoryList.firstOrNull { it.categoryId == categoryId } ?: home.categoryList.firstOrNull()
        // code and msg are copied from the statistics answer, so doSuccess and doError judge the
        // derived bean by the server's own status.
        QuestionBankHomeChapter(category?.categoryId.orEmpty(), category?.name.orEmpty(), category?.chapterList.orEmpty())
            .apply { code = home.code; msg = home.msg }
            .doSuccess(QuestionBankHomeChapterSuccess(this, this@QuestionBankRepository))
            .doError(QuestionBankHomeChapterError(this, this@QuestionBankRepository))
    }

    fun requestQuestionListData(page: Int, categoryId: Int, paperType: Int): Flow<UiState<YearRealTopic>> =
        commonFlow { requestQuestionListData(this, page, categoryId, paperType) }

    fun requestAlbumListData(page: Int, categoryId: String): Flow<UiState<Album>> =
        commonFlow { albumListDataFlow(this, page, categoryId) }

    fun requestAlbumDetailData(albumId: String): Flow<UiState<AlbumListDetail>> =
        commonFlow { albumDetailFlow(this, albumId) }

    fun requestAnswerRecordListData(unit: String, time: String, page: Int, categoryId: String): Flow<UiState<AnswerRecordList>> =
        commonFlow { requestAnswerRecordListData(this, unit, time, page, categoryId) }

    fun requestAssessmentReportData(categoryId: String): Flow<UiState<AssessmentReport>> =
        commonFlow { requestAssessmentReportData(this, categoryId) }

    /**
     * Passes a block object to commonFlow instead of a lambda.
     */
    fun requestQuestionHisSuccessInfo(hisId: String): Flow<UiState<AnswerReport>> =
        commonFlow(QuestionHisSuccessInfoBlock(hisId, this))

    fun requestCollectionDataList(chapterId: String): Flow<UiState<CollectionErrSetQuestion>> =
        commonFlow { RequestCollectionDataList(chapterId, this@QuestionBankRepository)(this) }

    fun requestErrSetDataList(chapterId: String): Flow<UiState<CollectionErrSetQuestion>> =
        commonFlow { RequestErrSetDataList(chapterId, this@QuestionBankRepository)(this) }

    /**
     * type 1: chapters with collected questions; 2: chapters with wrong ones.
     */
    fun requestCollectionErrorSetData(type: Int, categoryId: String): Flow<UiState<CollectionErrorSet>> = commonFlow {
        // type 1 asks for chapters with collected questions and type 2 for chapters with wrong
        // ones, within categoryId.
        val bean = api.requestCollectionErrorSetData(
            RequestBodyBuilder().addParam("type", type).addParam("categoryId", categoryId).build()
        )
        // this@commonFlow is passed so both handlers emit into the same flow this method returns.
        bean.doSuccess { RequestCollectionErrorSetSuccess(this@commonFlow, this@QuestionBankRepository)(it) }
            .doError { RequestCollectionErrorSetError(this@commonFlow, this@QuestionBankRepository)(it) }
    }
}
