/*
 * Loads one course detail by the courseId extra and binds its info to the header and the cover
 * image. The same placeholder is used while loading and on failure. The four tab pages are created
 * only on the first successful state, so each page's initData can read the detail from the shared
 * activity-scoped view model at creation. Later states rebind the header but keep the existing
 * adapter, so pages already made are not rebuilt with the new data.
 */
package com.solrebex.moduleclass.ui.course_detail

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityCourseDetailBinding
import com.solrebex.moduleclass.ui.course_detail.catalogue.CourseDetailCatalogueFragment
import com.solrebex.moduleclass.ui.course_detail.handout.CourseDetailHandoutFragment
import com.solrebex.moduleclass.ui.course_detail.info.CourseDetailInfoFragment
import com.solrebex.moduleclass.ui.course_detail.teacher.CourseDetailTeacherFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情（旧版）: extra courseId. Cover and title over four tabs 简介 / 目录 / 讲义 / 老师, each
 * reading the detail this activity loads.
 */
@AndroidEntryPoint
class CourseDetailActivity : Hilt_CourseDetailActivity<ActivityCourseDetailBinding, CourseDetailViewModel>(R.layout.activity_course_detail) {

    override val viewModel: CourseDetailViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.courseDetailUiState) { detail ->
            binding.model = detail.info
            binding.ivCourseDetailCover.load(detail.info.imageUrl) {
                placeholder(R.mipmap.bg_add_img)
                error(R.mipmap.bg_add_img)
            }
            // The pages are made once the detail is there, so each reads it at creation.
            if (binding.vp2CourseDetail.adapter == null) {
                binding.vp2CourseDetail.adapter = object : FragmentStateAdapter(this@CourseDetailActivity) {
                    // Must match the titles array and the when branches. Any position from 3 up
                    // becomes the teacher page.
                    override fun getItemCount() = 4

                    override fun createFragment(position: Int): Fragment = when (position) {
                        0 -> CourseDetailInfoFragment()
                        1 -> CourseDetailCatalogueFragment()
                        2 -> CourseDetailHandoutFragment()
                        else -> CourseDetailTeacherFragment()
                    }
                }
                val titles = arrayOf("简介", "目录", "讲义", "老师")
                // Titles are looked up by position, so an item count larger than the array would
                // throw here.
                TabLayoutMediator(binding.tlCourseDetail, binding.vp2CourseDetail) { tab, i -> tab.text = titles[i] }.attach()
            }
        }
    }

    override fun initView() {}

    override fun initData() {
        viewModel.courseId = intent.getStringExtra("courseId") ?: ""
        viewModel.requestCourseDetailData()
    }
}
