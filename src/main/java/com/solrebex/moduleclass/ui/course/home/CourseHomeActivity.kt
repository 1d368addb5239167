package com.solrebex.moduleclass.ui.course.home

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityCourseHomeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程首页 (/moduleClass/courseDetail): hosts CourseHomeFragment for the course given by the
 * "courseId" extra (and "courseName" when known). The id is stored as the current course, which
 * the fragment loads; the fragment's course picker can switch to another owned course.
 */
@AndroidEntryPoint
class CourseHomeActivity : Hilt_CourseHomeActivity<ActivityCourseHomeBinding>(R.layout.activity_course_home) {

    private val viewModel: CourseHomeViewModel by ViewModelLazy(
        CourseHomeViewModel::class,
        CourseHomeActivityStoreProducer(this),
        CourseHomeActivityFactoryProducer(this),
        CourseHomeActivityExtrasProducer(null, this)
    )

    override fun initView() {
        val courseId = intent.getStringExtra("courseId").orEmpty()
        if (courseId.isNotEmpty()) {
            viewModel.courseId = courseId
            viewModel.courseName = intent.getStringExtra("courseName").orEmpty()
            DataStoreUtil.putSyncData("CourseHomeId", courseId)
            intent.getStringExtra("courseName")?.let { DataStoreUtil.putSyncData("CourseHomeName", it) }
        }
    }

    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.flCourseHomeContainer) == null) {
            supportFragmentManager.commit {
                replace(R.id.flCourseHomeContainer, CourseHomeFragment())
            }
        }
    }
}
