/*
 * Shows the chapters and lessons of the already loaded course detail as one list, built once in
 * initData from the activity-scoped view model. A tap on a chapter row does nothing. A tap on a
 * lesson row opens the playback route with the lesson's url as videoId, if the course status is
 * "1" or the lesson's free flag is "1". A long press shares only free lessons, by syllabus id,
 * after checking that WeChat is installed.
 */
package com.solrebex.moduleclass.ui.course_detail.catalogue

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.showToast
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseDetailCatalogueBinding
import com.solrebex.moduleclass.model.bean.CourseDetail
import com.solrebex.moduleclass.ui.course_detail.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 课程详情的"目录": chapters with their lessons. A lesson plays when the course is owned or the
 * lesson is a free trial ("试看"); a long press on a free lesson shares it to WeChat.
 */
@AndroidEntryPoint
class CourseDetailCatalogueFragment : Hilt_CourseDetailCatalogueFragment<FragmentCourseDetailCatalogueBinding>(R.layout.fragment_course_detail_catalogue) {

    @Inject
    lateinit var wxShare: WXShare

    private val viewModel by activityViewModels<CourseDetailViewModel>()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<CourseDetail.CourseDetailSyllabus>(R.layout.item_course_detail_catalogue)
            onClick(R.id.ll_item_course_detail_catalogue_root) {
                val model = getModel<CourseDetail.CourseDetailSyllabus>()
                if (model.isChapter()) return@onClick
                // Both checks compare strings. A detail that is not yet loaded gives a null
                // status, so in that case only free lessons play.
                if (viewModel.courseDetail?.info?.status != "1" && model.free != "1") {
                    showToast("购买课程后可观看")
                    return@onClick
                }
                ARouter.getInstance().build("/libPlayer/livingPlayBack")
                    .withString("videoId", model.url)
                    .navigation()
            }
            onLongClick(R.id.ll_item_course_detail_catalogue_root) {
                val model = getModel<CourseDetail.CourseDetailSyllabus>()
                // Chapters and paid lessons end the long press with no feedback.
                if (model.isChapter() || model.free != "1") return@onLongClick
                if (wxShare.isWXAppInstalled()) wxShare.shareCourse(requireActivity(), model.courseSyllabusId)
                else showToast("请先安装微信")
            }
        }
    }

    override fun initData() {
        // Chapters and their lessons as one flat list, in server order.
        val rows = viewModel.courseDetail?.syllabusList.orEmpty().flatMap { listOf(it) + it.children.orEmpty() }
        binding.recyclerView.setModels(rows)
        if (rows.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
    }
}
