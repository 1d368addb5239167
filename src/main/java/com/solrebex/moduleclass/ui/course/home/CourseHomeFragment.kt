/*
 * Shows a course home screen with three fixed tabs over a pager and keeps the chosen course in
 * DataStore under "CourseHomeId" and "CourseHomeName". loadData reads those keys, posts the id to
 * the course info endpoint, stores the reply in the activity-scoped view model and sets
 * loadNewDataNotify so observers reload. When no id is stored, the course the server returns is
 * saved as the default. Data reloads on resume, when the fragment is shown again, after a course
 * is picked and on a RefreshCourseHomeData event.
 */
package com.solrebex.moduleclass.ui.course.home

import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.events.RefreshCourseHomeData
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseHomeBinding
import com.solrebex.moduleclass.model.bean.CourseHome
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class CourseHomeFragment : Hilt_CourseHomeFragment<FragmentCourseHomeBinding>(R.layout.fragment_course_home) {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * gets the same course data.
     */
    private val viewModel: CourseHomeViewModel by activityViewModels()
    override fun initView() {
        initVpTl()
        binding.tvCourseHomeSelectCourse.throttleClick { showSelectCourseDialog() }
    }

    private fun showSelectCourseDialog() {
        scopeDialog {
            // Nothing opens until a load has stored courseHomeData at least once.
            val courseHome = viewModel.courseHomeData ?: return@scopeDialog
            val list = courseHome.courseList
            val courseId = DataStoreUtil.getData("CourseHomeId", "").first()
            //筛选默认选中的课程
            list.forEach { it.checked = false }
            // Exactly one course ends up checked: the stored one if it is still in the list,
            // otherwise the first. For example, a stored id missing from the list falls back to
            // the first item. An empty list leaves nothing checked.
            if (courseId.isNotEmpty()) {
                list.firstOrNull { it.courseId == courseId }
                    ?.also { it.checked = true } ?: kotlin.run {
                    list.firstOrNull()?.checked = true
                }
            } else {
                list.firstOrNull()?.checked = true
            }
            val view = SelectCoursePopupView(requireActivity())
                .setData(list)
                .setSelectedListener {
                    // Both keys are written before loadData runs, because loadData reads the
                    // course back from them rather than from the picked item.
                    DataStoreUtil.putSyncData("CourseHomeId", it.courseId)
                    DataStoreUtil.putSyncData("CourseHomeName", it.courseName)
                    loadData()
                }
            XPopup.Builder(requireActivity())
                .asCustom(view)
                .show()
        }
    }

    private fun initVpTl() {
        // Swiping is off, so pages change only through the tabs.
        binding.vp2CourseHome.isUserInputEnabled = false
        binding.vp2CourseHome.adapter = CourseHomeFragmentStateAdapter(requireActivity())
        val array = arrayOf("课程", "直播", "讲义")
        // Labels are looked up by page position, and the array has three, so a fourth page would
        // throw.
        TabLayoutMediator(binding.tlCourseHome, binding.vp2CourseHome) { tab, i ->
            tab.text = array[i]
        }.attach()
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        scopeDialog {
            val courseId = DataStoreUtil.getData("CourseHomeId", "").first()
            val courseName = DataStoreUtil.getData("CourseHomeName", "").first()
            // With an empty id, the title and view model are left as they are, and the request
            // goes out with an empty courseId.
            if (courseId.isNotEmpty()) {
                binding.tvCourseHomeSelectCourse.text = courseName
                viewModel.courseId = courseId
                viewModel.courseName = courseName
            }
            requestCourseDetailData(courseId)
        }
    }

    private suspend fun requestCourseDetailData(courseId: String) = coroutineScope {
        val courseHome = Post<CourseHome>("cx/course/selfCourseInfo") {
            json(
                "courseId" to courseId
            )
        }.await()
        viewModel.courseHomeData = courseHome
        // No stored course yet: remember the server's default course
        if (courseId.isEmpty()) {
            DataStoreUtil.putData("CourseHomeId", courseHome.courseId)
            DataStoreUtil.putData("CourseHomeName", courseHome.courseName)
            binding.tvCourseHomeSelectCourse.text = courseHome.courseName
            viewModel.courseId = courseHome.courseId
            viewModel.courseName = courseHome.courseName
        }
        // A timestamp gives each finished load a new value, even when the returned data is
        // unchanged.
        viewModel.loadNewDataNotify.value = System.currentTimeMillis()
    }


    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // The event's tag is used as a tab index. getTabAt returns null for an index outside the
        // tab range, so no tab is selected then.
        receiveEvent<RefreshCourseHomeData> {
            initData()
            binding.tlCourseHome.getTabAt(it.tag)?.select()
        }
    }
}
