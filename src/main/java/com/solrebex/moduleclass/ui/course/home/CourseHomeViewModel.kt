/*
 * Keeps course home state: a Long-valued notifier LiveData and course name and id, all created
 * through extensions on the SavedStateHandle, plus a plain CourseHome cache field outside that
 * handle.
 */
package com.solrebex.moduleclass.ui.course.home

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import com.solrebex.moduleclass.model.bean.CourseHome
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class CourseHomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val loadNewDataNotify: MutableLiveData<Long> by stateHandleMutableLiveData(savedStateHandle, -1L)

    /**
     * Both read as an empty string until assigned.
     */
    var courseName: String by savedStateHandle.stateHandle("")
    var courseId: String by savedStateHandle.stateHandle("")

    // 缓存数据
    var courseHomeData: CourseHome? = null
}
