package com.solrebex.modulestudy.ui.once_day.practice_detail

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.model.bean.PracticeListSearch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 练习详情：按页（每页 50 条）翻看练习列表的内容；查询条件取自详情页的 intent
 */
@HiltViewModel
class PracticeDetailViewModel @Inject constructor() : BaseViewModel() {

    /** The loaded page's items, shared with the pager's fragments. */
    val practiceData: MutableList<PracticeListSearch.PracticeListSearchItem> = mutableListOf()

    var classify = ""

    /** The page practiceData holds. */
    var currentPage = 0

    /**
     * The pager reports a settled first (last) item both when the user pulls past it and when a
     * page switch has just put it there; one such report after landing is not a request to move
     * on. Both hold at first, when the pager lands on the opened item.
     */
    private var landedAtStart = true
    private var landedAtEnd = true

    /** Replaces practiceData with the page before and shows its last item. */
    suspend fun loadPreviousPage(activity: FragmentActivity) {
        if (landedAtStart) {
            landedAtStart = false
            return
        }
        if (currentPage == 0) return
        val result = query(activity, currentPage - 1)
        if (result.list.content.isEmpty()) return
        currentPage--
        practiceData.clear()
        practiceData.addAll(result.list.content)
        show(activity, practiceData.size - 1)
    }

    /** Replaces practiceData with the page after, if there is one, and shows its first item. */
    suspend fun loadNextPage(activity: FragmentActivity) {
        if (landedAtEnd) {
            landedAtEnd = false
            return
        }
        val result = query(activity, currentPage + 1)
        if (result.list.content.isEmpty()) return
        currentPage++
        practiceData.clear()
        practiceData.addAll(result.list.content)
        show(activity, 0)
    }

    private fun show(activity: FragmentActivity, position: Int) {
        landedAtStart = position == 0
        landedAtEnd = position == practiceData.size - 1
        val pager = activity.findViewById<ViewPager2>(R.id.vpOnceDayPractice) ?: return
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(position, false)
    }

    /** The same query as the activity's first page: its intent's typeId and search text. */
    private suspend fun query(activity: FragmentActivity, page: Int): PracticeListSearch = coroutineScope {
        val search = activity.intent.getStringExtra("search").orEmpty()
        Post<PracticeListSearch>("bank/word/directoryPage") {
            json(
                "classify" to classify,
                "typeId" to activity.intent.getStringExtra("typeId").orEmpty(),
                "name" to search,
                "remark" to search,
                "page" to page,
                "size" to 50
            )
        }.await()
    }
}
