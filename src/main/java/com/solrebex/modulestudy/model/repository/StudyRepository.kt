/*
 * Sends two study requests through StudyApi and exposes each result as a Flow of UI states. Each
 * method builds a request body from its string arguments, calls the api inside commonFlow, then
 * emits successState through doSuccess or errorState through doError.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.api.StudyApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StudyRepository @Inject constructor(val api: StudyApi) : BaseRepository() {
    /**
     * 添加计划
     */
    fun saveOnceDayPlanData(
        planNum: String,
        planDays: String,
        wordType: String
    ): Flow<BaseViewModel.UiState<BaseBean>> =
        commonFlow {
            // The three values go into the body under these keys exactly as given; no checks on
            // the strings are made here.
            val requestBody = RequestBodyBuilder().addParam("planNum", planNum)
                .addParam("planDays", planDays).addParam("wordType", wordType).build()
            val bean = api.saveOnceDayPlanData(requestBody)
            bean.doSuccess {
                emit(successState(it))
            }.doError {
                emit(errorState(it))
            }
        }


    /**
     * 移除收藏
     */
    fun unCollectWord(wordId: String): Flow<BaseViewModel.UiState<BaseBean>> =
        commonFlow {
            val requestBody = RequestBodyBuilder().addParam("wordId", wordId).build()
            val bean = api.unCollectWord(requestBody)
            // Same success and error mapping as the plan save, keyed only by the word id.
            bean.doSuccess {
                emit(successState(it))
            }.doError {
                emit(errorState(it))
            }
        }

}
