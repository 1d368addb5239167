/*
 * Holds a CourseList, which stays null until something assigns it.
 */
package com.solrebex.moduleclass.ui.course.list

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.CourseList
import javax.inject.Inject

class CourseListViewModel @Inject constructor() : BaseViewModel() {
    var courseList: CourseList? = null
}
