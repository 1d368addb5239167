/*
 * Wraps the daily memory endpoints, the notes list and the learning report as Flow<UiState<...>>
 * values built by commonFlow on StudyRepository. Some functions call api inline and route the
 * response through doSuccess and doError. Others hand the whole body to a helper, together with
 * the collector or the repository. collectWord and onceDayPracticeFinish pass a prepared object to
 * commonFlow<BaseBean>. There are two plan functions: the set-plan page's version delegates to a
 * helper, while the front page's version calls api.requestOnceDayPlanData directly with its own
 * handlers. Arguments such as page, year and studyNum travel as strings, unchanged.
 */
package com.solrebex.modulestudy.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.doError
import com.solrebex.libbase.exts.doSuccess
import com.solrebex.libbase.network.RequestBodyBuilder
import com.solrebex.modulestudy.model.bean.LearningReport
import com.solrebex.modulestudy.model.bean.NoteList
import com.solrebex.modulestudy.model.bean.OnceDayPage
import com.solrebex.modulestudy.model.bean.OnceDaySelectSubjectList
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import kotlinx.coroutines.flow.Flow

/** 每日一记科目 */
fun StudyRepository.requestOnceDaySelectSubjectListData(): Flow<UiState<OnceDaySelectSubjectList>> = commonFlow {
    // The subject list request needs no body. Its handlers get the repository after the payload.
    api.requestOnceDaySelectSubjectListData()
        .doSuccess { emitSubjectListSuccess(it, this@requestOnceDaySelectSubjectListData) }
        .doError { emitSubjectListError(it, this@requestOnceDaySelectSubjectListData) }
}

/** 计划（设置计划页） */
fun StudyRepository.requestOnceDayPlanData(wordType: String): Flow<UiState<OnceDaySetPlan>> =
    commonFlow { requestOnceDayPlanData(wordType, this@requestOnceDayPlanData) }

/** 计划（每日一记首页） */
fun StudyRepository.requestOnceDayFrontPlanData(wordType: String): Flow<UiState<OnceDaySetPlan>> = commonFlow {
    // The body holds only wordType, and an empty value is still sent. These handlers get the
    // collector first, unlike the subject list handlers.
    api.requestOnceDayPlanData(RequestBodyBuilder().addParam("wordType", wordType).build())
        .doSuccess { onceDayPlanSuccess(this@commonFlow, it) }
        .doError { onceDayPlanError(this@commonFlow, it) }
}

/** 今日要记的内容 */
fun StudyRepository.requestOnceDayPageData(wordType: String): Flow<UiState<OnceDayPage>> =
    commonFlow { onceDayPageFlow(this, wordType) }

/** 笔记列表 */
fun StudyRepository.requestNoteListData(wordType: String, page: String): Flow<UiState<NoteList>> =
    commonFlow { noteListFlow(this, wordType, page) }

/** 学习报告 */
fun StudyRepository.requestLearningReportData(year: String): Flow<UiState<LearningReport>> =
    commonFlow { requestLearningReportFlow(year, this@requestLearningReportData) }

/** 加入笔记 */
fun StudyRepository.collectWord(wordType: String, wordId: String): Flow<UiState<out BaseBean>> =
    commonFlow<BaseBean>(CollectWordFlow(wordType, wordId, this))

/** 完成一组练习 */
fun StudyRepository.onceDayPracticeFinish(
    wordType: String,
    finish: String,
    studyNum: String,
    costTime: String,
    preWordId: String
): Flow<UiState<out BaseBean>> =
    commonFlow<BaseBean>(OnceDayPracticeFinishFlow(wordType, finish, studyNum, costTime, preWordId, this))
