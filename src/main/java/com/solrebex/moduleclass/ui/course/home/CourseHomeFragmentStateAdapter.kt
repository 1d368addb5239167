/*
 * Supplies the three tab pages of the course home pager, building a new course, living or handout
 * fragment for positions 0, 1 and 2 in that order.
 */
package com.solrebex.moduleclass.ui.course.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.moduleclass.ui.course.home.course.CourseHomeCourseFragment
import com.solrebex.moduleclass.ui.course.home.handout.CourseHomeHandoutFragment
import com.solrebex.moduleclass.ui.course.home.living.CourseHomeLivingFragment

    class CourseHomeFragmentStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> CourseHomeCourseFragment()
                1 -> CourseHomeLivingFragment()
                2 -> CourseHomeHandoutFragment()
                else -> {
                    // Unreachable while getItemCount returns 3; raising the count without a
                    // matching branch would show this empty Fragment.
                    Fragment()
                }
            }
        }
}
