/*
 * Loads the student's whole course list in one request on each refresh and keeps it in the view
 * model. It then shows the public or the special list, depending on the selected tab. Switching
 * tabs sends no new request; showList redraws from the stored result and resets the page index so
 * that addData replaces the rows instead of appending. Tapping a course not marked expired opens
 * the course home with its id and name.
 */
package com.solrebex.moduleclass.ui.course.list

import android.content.Intent
import androidx.fragment.app.viewModels
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseListBinding
import com.solrebex.moduleclass.model.bean.CourseList
import com.solrebex.moduleclass.ui.course.home.CourseHomeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的课程列表: tabs 公共课程 / 专业课程 over the student's courses (cx/course/selfCourseList2); a
 * course that has not expired opens its course home.
 */
@AndroidEntryPoint
class CourseListFragment : Hilt_CourseListFragment<FragmentCourseListBinding>(R.layout.fragment_course_list) {

    private val viewModel by viewModels<CourseListViewModel>()

    /**
     * 0 selects 公共课程 and 1 selects 专业课程, in the order the tabs are added. Any value other than 1
     * shows the public list.
     */
    private var tabPosition = 0

    override fun initView() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("公共课程"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("专业课程"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                showList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.recyclerView.linear().setup {
            addType<CourseList.CourseListItem>(R.layout.item_course_list)
            onClick(R.id.ll_item_course_list_root) {
                val model = getModel<CourseList.CourseListItem>()
                // An expired course ("1") does not open.
                if (model.expired != "1") {
                    val intent = Intent(requireContext(), CourseHomeActivity::class.java)
                    intent.putExtra("courseId", model.courseId)
                    intent.putExtra("courseName", model.name)
                    startActivity(intent)
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                // If the request fails, courseList stays as it was, so a tab switch still shows
                // the last loaded list.
                viewModel.courseList = Post<CourseList>("cx/course/selfCourseList2").await()
                showList()
            }
        }
    }

    /** Shows the list of the selected tab from the loaded courses. */
    private fun showList() {
        val data = viewModel.courseList ?: return
        val list = if (tabPosition == 1) data.specialList else data.publicList
        // Both tabs come from one load, so each shows as a first page.
        binding.pageRefreshLayout.index = PageRefreshLayout.startIndex
        // The hasMore block answers false, so the layout offers no further pages.
        binding.pageRefreshLayout.addData(list) { false }
    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }
}
