/*
 * Activates a course from a typed code: a throttled click posts the code to the server, then shows
 * the returned course name in a long toast and closes the screen.
 */
package com.solrebex.moduleuser.ui.active_course

import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityActiveCourseBinding
import com.solrebex.moduleuser.model.bean.ActiveCourse
import dagger.hilt.android.AndroidEntryPoint

/**
 * 激活课程
 */
@AndroidEntryPoint
class ActiveCourseActivity :
    Hilt_ActiveCourseActivity<ActivityActiveCourseBinding>(R.layout.activity_active_course) {

    override fun initView() {
        binding.slActiveCourse.throttleClick {
            val activeCode = binding.etActiveCourse.text.toString()
            // An empty code sends no request.
            if (activeCode.isNotEmpty()) {
                // 激活课程
                scopeDialog {
                    // The code is put into the request path, and await suspends until the reply is
                    // parsed as ActiveCourse.
                    val course = Post<ActiveCourse>("courseCode/active/$activeCode").await()
                    longToast("${course.courseName}已开通")
                    // Closes only after the toast, once a course has come back.
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }
}
