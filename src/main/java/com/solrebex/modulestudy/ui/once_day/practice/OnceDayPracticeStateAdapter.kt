/*
 * Feeds a ViewPager2 one practice page per item plus a trailing finish page. For example, with
 * size 3 the count is 4, positions 0–2 build practice pages and position 3 the finish page.
 */
package com.solrebex.modulestudy.ui.once_day.practice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnceDayPracticeStateAdapter(activity: FragmentActivity, private val size: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = size + 1

    override fun createFragment(position: Int): Fragment {
        return if (position == size) {
            OnceDayPracticeFinishFragment()
        } else {
            OnceDayPracticeFragment.createOnceDayPracticeFragment(position)
        }
    }
}
