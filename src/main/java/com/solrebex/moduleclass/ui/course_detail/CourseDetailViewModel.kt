/*
 * Requests the course info for courseId and publishes each state of the repository's common flow
 * to a StateFlow. courseDetail reads the data back only while the latest state is a success; while
 * the latest state is anything else, it returns null.
 */
package com.solrebex.moduleclass.ui.course_detail

import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.CourseDetail
import com.solrebex.moduleclass.model.repository.ClassRepository
import com.solrebex.moduleclass.model.repository.emitCourseDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 课程详情（旧版）; the four tab fragments read the loaded detail from this activity-scoped model.
 */
@HiltViewModel
class CourseDetailViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    /**
     * Must be set before requestCourseDetailData, because it is read when the request body is
     * built.
     */
    var courseId = ""

    private val _courseDetailUiState = MutableStateFlow<UiState<CourseDetail>>(UiState.None)
    val courseDetailUiState: StateFlow<UiState<CourseDetail>>
        get() = _courseDetailUiState.asStateFlow()

    /** The last loaded detail, null before the first load */
    val courseDetail: CourseDetail?
        get() = (courseDetailUiState.value as? UiState.Success)?.data

    /** 课程详情 (cx/course/info) */
    fun requestCourseDetailData() {
        launchOnUI {
            repository.commonFlow<CourseDetail> {
                val bean = Post<CourseDetail>("cx/course/info") {
                    json("courseId" to courseId)
                }.await()
                // The fetched bean reaches the flow only through emitCourseDetail, which is given
                // the repository along with the bean.
                emitCourseDetail(repository, bean)
            }.collect { _courseDetailUiState.value = it }
        }
    }
}
