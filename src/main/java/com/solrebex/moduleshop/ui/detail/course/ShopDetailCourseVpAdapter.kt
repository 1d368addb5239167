package com.solrebex.moduleshop.ui.detail.course

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the course detail's tabs (introduction, catalogue, handouts, buying notes), one
 * fragment per tab in the order the tab names were built.
 */
class ShopDetailCourseVpAdapter(
    activity: FragmentActivity,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
