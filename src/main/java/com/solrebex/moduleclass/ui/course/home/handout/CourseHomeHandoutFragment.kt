/*
 * Fills the handout tab of the course home from the activity-scoped view model. Whenever
 * loadNewDataNotify changes, it reads the lecture list from courseHomeData and shows either the
 * list or the empty state. It observes with the fragment as owner, so a value set before the tab
 * was created is delivered when the fragment starts. A tap passes the handout's name and url to
 * the PDF viewer route.
 */
package com.solrebex.moduleclass.ui.course.home.handout

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseHomeHandoutBinding
import com.solrebex.moduleclass.model.bean.CourseHome
import com.solrebex.moduleclass.ui.course.home.CourseHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程首页的"讲义"页: the current course's handouts; a tap opens the PDF.
 */
@AndroidEntryPoint
class CourseHomeHandoutFragment :
    Hilt_CourseHomeHandoutFragment<FragmentCourseHomeHandoutBinding>(R.layout.fragment_course_home_handout) {

    /** Shared with the host, like the other tabs. */
    private val viewModel by activityViewModels<CourseHomeViewModel>()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<CourseHome.CourseHomeLectureItem>(R.layout.item_course_home_handout)
            onClick(R.id.ll_item_course_home_handout_root) {
                val model = getModel<CourseHome.CourseHomeLectureItem>()
                ARouter.getInstance().build("/moduleClass/pdfViewer")
                    .withString("name", model.name)
                    .withString("url", model.url)
                    .navigation()
            }
        }
    }

    /**
     * Nothing to load here; the data arrives through the shared model's notification.
     */
    override fun initData() {}

    override fun startObserve() {
        super.startObserve()
        viewModel.loadNewDataNotify.observe(this) {
            val courseHomeData = viewModel.courseHomeData
            // -1 means nothing loaded yet.
            if (it != -1L && courseHomeData != null) {
                // A null list and an empty list both count as nothing to show.
                if (!courseHomeData.lectureList.isNullOrEmpty()) {
                    binding.stateLayout.showContent()
                    binding.recyclerView.setModels(courseHomeData.lectureList)
                } else {
                    binding.stateLayout.showEmpty()
                }
            }
        }
    }
}
