/*
 * Exposes the class module's server calls to the view models as flows of UiState, one method per
 * call, all sharing the injected ClassApi. Every method only wraps its work in commonFlow and
 * passes its arguments through as strings. The view models collect the returned flow inside
 * launchOnUI and copy each state into a StateFlow that the screens observe. errorState, defined
 * below, turns a null message into an empty string, so an Error always carries text.
 */
package com.solrebex.moduleclass.model.repository

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseRepository
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.moduleclass.model.api.ClassApi
import com.solrebex.moduleclass.model.bean.BookClaimDetail
import com.solrebex.moduleclass.model.bean.BookClaimList
import com.solrebex.moduleclass.model.bean.ClassHomeLive
import com.solrebex.moduleclass.model.bean.ClassTest
import com.solrebex.moduleclass.model.bean.ClassTestDetail
import com.solrebex.moduleclass.model.bean.ClassTestResult
import com.solrebex.moduleclass.model.bean.HandoutList
import com.solrebex.moduleclass.model.bean.HomeClassList
import com.solrebex.moduleclass.model.bean.LeaveDetail
import com.solrebex.moduleclass.model.bean.LeaveList
import com.solrebex.moduleclass.model.bean.QAList
import com.solrebex.moduleclass.model.bean.ScheduleList
import com.solrebex.moduleclass.model.bean.UpLoadImg
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 班级服务的数据仓库。Each member runs one request in a commonFlow (Loading first) and emits its
 * success or error state; the request bodies and emits are in the files beside this one.
 */
class ClassRepository @Inject constructor(val api: ClassApi) : BaseRepository() {

    /**
     * classId and page go through untouched; the old class home sends an empty classId and page
     * "0".
     */
    fun requestHomeClassListData(classId: String, page: String): Flow<UiState<HomeClassList>> =
        commonFlow { HomeClassListRequest(classId, page, this@ClassRepository, this)() }

    /**
     * Takes no page, so every call asks for the class's whole live list.
     */
    fun requestClassHomeLiveData(classId: String): Flow<UiState<ClassHomeLive>> =
        commonFlow { RequestClassHomeLiveDataFlow(classId, this@ClassRepository)(this) }

    /**
     * yearAndMonth comes before classId here, unlike the other members, so callers must keep this
     * order.
     */
    fun requestScheduleListData(yearAndMonth: String, classId: String): Flow<UiState<ScheduleList>> =
        commonFlow { requestScheduleListData(this, yearAndMonth, classId) }

    /**
     * The begin and end times and the content are sent as the caller gives them, with no checks
     * here.
     */
    fun addLeave(classId: String, beginTime: String, endTime: String, content: String): Flow<UiState<BaseBean>> =
        commonFlow { addLeave(this, classId, beginTime, endTime, content) }

    /**
     * The state is typed UiState<Any?>, so a collector gets no bean type to read from a success.
     */
    fun cancelLeave(leaveId: String): Flow<UiState<Any?>> =
        commonFlow { cancelLeave(leaveId, this) }

    /**
     * page is a string; the list view models turn their Int index into a string before calling.
     */
    fun requestLeaveListData(classId: String, page: String): Flow<UiState<LeaveList>> =
        commonFlow { RequestLeaveListBlock(classId, page, this@ClassRepository)(this) }

    fun requestLeaveDetailData(leaveId: String): Flow<UiState<LeaveDetail>> =
        commonFlow { LeaveDetailRequest(leaveId, this@ClassRepository, this)() }

    /**
     * questionUrl is passed as given, which may be an address that uploadImg returned.
     */
    fun addQAData(classId: String, type: String, question: String, questionUrl: String): Flow<UiState<BaseBean>> =
        commonFlow { addQAData(this, classId, type, question, questionUrl) }

    /**
     * type filters the list the same way as the item's type field.
     */
    fun requestQAListData(classId: String, type: String, page: String): Flow<UiState<QAList>> =
        commonFlow { RequestQAListBlock(classId, type, page, this@ClassRepository)(this) }

    fun requestHandoutListData(classId: String, page: String): Flow<UiState<HandoutList>> =
        commonFlow { HandoutListRequest(classId, page, this@ClassRepository, this)() }

    /**
     * Same paging as the other lists: classId plus the page as a string.
     */
    fun requestBookClaimListData(classId: String, page: String): Flow<UiState<BookClaimList>> =
        commonFlow { RequestBookClaimListDataFlow(classId, page, this@ClassRepository)(this) }

    fun requestBookClaimDetailData(bookId: String): Flow<UiState<BookClaimDetail>> =
        commonFlow { requestBookClaimDetailData(bookId, this) }

    /**
     * type, page and category are all passed through unchanged for the server to filter on.
     */
    fun requestClassTestData(classId: String, type: String, page: String, category: String): Flow<UiState<ClassTest>> =
        commonFlow { requestClassTestData(this@ClassRepository, classId, type, page, category) }

    /**
     * Returns the test's questions grouped into sections, for the answer page.
     */
    fun requestClassTestDetailData(testId: String): Flow<UiState<ClassTestDetail>> =
        commonFlow { requestClassTestDetailData(this@ClassRepository, testId) }

    /**
     * The success carries a ClassTestResult, whose cardList gives the answer card.
     */
    fun requestClassTestResultData(testId: String): Flow<UiState<ClassTestResult>> =
        commonFlow { requestClassTestResultData(this, testId) }

    /**
     * imgPath is passed as given; a success carries an UpLoadImg whose url is the image address.
     */
    fun uploadImg(imgPath: String): Flow<UiState<UpLoadImg>> =
        commonFlow { uploadImg(this, imgPath) }
}

/**
 * The error state typed for the collector it goes to (the base's is typed Nothing).
 */
fun <T> ClassRepository.errorState(msg: String?): UiState<T> = UiState.Error(msg.orEmpty())
