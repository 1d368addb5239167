/*
 * Renders the course's intro and notes as HTML into two text views. It reads the detail already
 * held by the activity-scoped CourseDetailViewModel and sends no request of its own.
 */
package com.solrebex.moduleclass.ui.course_detail.info

import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseDetailInfoBinding
import com.solrebex.moduleclass.ui.course_detail.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情的"简介": the course's intro and notes (HTML).
 */
@AndroidEntryPoint
class CourseDetailInfoFragment : Hilt_CourseDetailInfoFragment<FragmentCourseDetailInfoBinding>(R.layout.fragment_course_detail_info) {

    private val viewModel by activityViewModels<CourseDetailViewModel>()

    override fun initView() {}

    override fun initData() {
        // When the detail or its info is null, both views are left untouched; a null intro or
        // notes is shown as empty text through orEmpty.
        val info = viewModel.courseDetail?.info ?: return
        binding.tvCourseDetailInfoIntro.text = HtmlCompat.fromHtml(info.intro.orEmpty(), 0)
        binding.tvCourseDetailInfoNotes.text = HtmlCompat.fromHtml(info.notes.orEmpty(), 0)
    }
}
