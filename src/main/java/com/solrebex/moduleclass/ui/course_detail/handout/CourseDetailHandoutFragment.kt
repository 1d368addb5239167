/*
 * Lists the handouts of the loaded course detail once, in initData, from the activity-scoped view
 * model, and shows the empty state when there are none. Each tap checks the course status first:
 * unless it is "1", a toast is shown instead of the PDF viewer. The row model is read only after
 * that check passes, and the viewer gets the handout's name and url.
 */
package com.solrebex.moduleclass.ui.course_detail.handout

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.showToast
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseDetailHandoutBinding
import com.solrebex.moduleclass.model.bean.CourseHome
import com.solrebex.moduleclass.ui.course_detail.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程详情的"讲义": the handouts open in the PDF viewer once the course is owned.
 */
@AndroidEntryPoint
class CourseDetailHandoutFragment : Hilt_CourseDetailHandoutFragment<FragmentCourseDetailHandoutBinding>(R.layout.fragment_course_detail_handout) {

    private val viewModel by activityViewModels<CourseDetailViewModel>()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<CourseHome.CourseHomeLectureItem>(R.layout.item_course_detail_handout)
            onClick(R.id.ll_item_course_detail_handout_root) {
                // The status is read at tap time, so the current detail decides even if it changed
                // after the list was built. A missing detail counts as a status other than "1".
                if (viewModel.courseDetail?.info?.status != "1") {
                    showToast("购买课程后可查看讲义")
                    return@onClick
                }
                val model = getModel<CourseHome.CourseHomeLectureItem>()
                ARouter.getInstance().build("/moduleClass/pdfViewer")
                    .withString("name", model.name)
                    .withString("url", model.url)
                    .navigation()
            }
        }
    }

    override fun initData() {
        val list = viewModel.courseDetail?.lectureList.orEmpty()
        binding.recyclerView.setModels(list)
        if (list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
    }
}
