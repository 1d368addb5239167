/*
 * Shows the course's teacher in two steps. First it fills the name and photo from the
 * activity-scoped course detail. Then, when a teacher id is present, it asks
 * cx/course/teacherInfo, and that answer overwrites the name and fills the profile. Name, photo
 * and id are each cut to the part before the first comma.
 */
package com.solrebex.moduleclass.ui.course_detail.teacher

import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import coil.load
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseDetailTeacherBinding
import com.solrebex.moduleclass.model.bean.TeacherDetail
import com.solrebex.moduleclass.ui.course_detail.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情的"老师": the lecturer's name, photo and profile (cx/course/teacherInfo).
 */
@AndroidEntryPoint
class CourseDetailTeacherFragment : Hilt_CourseDetailTeacherFragment<FragmentCourseDetailTeacherBinding>(R.layout.fragment_course_detail_teacher) {

    private val viewModel by activityViewModels<CourseDetailViewModel>()

    override fun initView() {}

    override fun initData() {
        val info = viewModel.courseDetail?.info ?: return
        // A course with several teachers lists them comma-separated, as the shop's course detail reads them; the tab shows the first.
        binding.tvCourseDetailTeacherName.text = info.teacherName?.substringBefore(",")
        // The default head picture shows while loading and stays when the load fails.
        binding.ivCourseDetailTeacherHead.load(info.teacherImage?.substringBefore(",")) {
            placeholder(R.mipmap.icon_teacher_head_default)
            error(R.mipmap.icon_teacher_head_default)
        }
        val teacherId = info.teacherId.orEmpty().substringBefore(",")
        // With no id, nothing is requested and the name from the detail stays; for example,
        // teacherId "12,34" asks for "12", and a null teacherId asks for nothing.
        if (teacherId.isEmpty()) return
        scopeNetLife {
            val teacher = Post<TeacherDetail>("cx/course/teacherInfo") {
                json("teacherId" to teacherId)
            }.await()
            // Replaces the name taken from the course detail with the profile's realName.
            binding.tvCourseDetailTeacherName.text = teacher.realName
            binding.tvCourseDetailTeacherIntro.text = HtmlCompat.fromHtml(teacher.intro, 0)
        }
    }
}
