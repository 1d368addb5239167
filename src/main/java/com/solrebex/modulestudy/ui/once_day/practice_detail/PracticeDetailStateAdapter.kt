package com.solrebex.modulestudy.ui.once_day.practice_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.modulestudy.model.bean.PracticeListSearch

/**
 * One page per item of [data], the list the view model holds. Items are keyed by wordId, so when a
 * page of the list is swapped for the next one the pager makes new fragments instead of reusing
 * the old ones by position.
 */
class PracticeDetailStateAdapter(
    activity: FragmentActivity,
    private val data: List<PracticeListSearch.PracticeListSearchItem>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment =
        PracticeDetailFragment.createPracticeDetailFragment(position)

    override fun getItemId(position: Int): Long = key(data[position].wordId)

    override fun containsItem(itemId: Long): Boolean = data.any { key(it.wordId) == itemId }

    private fun key(wordId: String): Long = wordId.toLongOrNull() ?: wordId.hashCode().toLong()
}
