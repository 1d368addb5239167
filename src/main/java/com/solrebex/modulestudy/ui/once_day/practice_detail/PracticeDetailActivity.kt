/*
 * Shows a swipeable ViewPager2 of daily-word practice items for one category and opens it on the
 * word named in the launch intent. initView binds the pager to an adapter over the view model's
 * practiceData list. initData then gives the view model the classify and page values, posts one
 * directory-page request and appends its results. It then jumps to the matching wordId. Once the
 * list holds at least 50 items, settling on the first or last item asks the view model to load the
 * previous or next page behind a dialog.
 */
package com.solrebex.modulestudy.ui.once_day.practice_detail

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityPraticeDetailBinding
import com.solrebex.modulestudy.model.bean.PracticeListSearch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope

/**
 * <pre>
 *     desc   : 每日一词-练习详情页
 * </pre>
 */
@AndroidEntryPoint
class PracticeDetailActivity :
    Hilt_PracticeDetailActivity<ActivityPraticeDetailBinding>(R.layout.activity_pratice_detail) {

    /**
     * A missing extra becomes an empty string, so none of these fields is ever null.
     */
    private val classify by lazy { intent.getStringExtra("classify") ?: "" }
    private val typeId by lazy { intent.getStringExtra("typeId") ?: "" }
    private val wordId by lazy { intent.getStringExtra("wordId") ?: "" }
    private val page by lazy { intent.getStringExtra("page") ?: "" }
    private val search by lazy { intent.getStringExtra("search") ?: "" }

    private val viewModel: PracticeDetailViewModel by viewModels()

    override fun initView() {
        binding.ivBack.throttleClick { finish() }
        binding.vpOnceDayPractice.offscreenPageLimit = 1
        binding.vpOnceDayPractice.registerOnPageChangeCallback(onPageChangeCallback)
        // The adapter shares the view model's list, so later additions need an explicit notify, as
        // in initData.
        binding.vpOnceDayPractice.adapter =
            PracticeDetailStateAdapter(this, viewModel.practiceData)
    }

    override fun initData() {
        viewModel.classify = classify
        // The page extra must be an integer string, because an empty one makes toInt throw.
        viewModel.currentPage = page.toInt()
        scopeDialog {
            val result = requestData()
            viewModel.practiceData.addAll(result.list.content)
            binding.vpOnceDayPractice.adapter?.notifyDataSetChanged()
            val index = viewModel.practiceData.indexOfFirst { it.wordId == wordId }
            // If no item has that wordId, the pager stays on item 0.
            if (index != -1) binding.vpOnceDayPractice.setCurrentItem(index, false)
        }
    }

    private suspend fun requestData(): PracticeListSearch = coroutineScope {
        // The size of 50 matches the threshold in onPageScrolled.
        Post<PracticeListSearch>("bank/word/directoryPage") {
            // the search text is sent both as name and as remark
            json(
                "classify" to classify,
                "typeId" to typeId,
                "name" to search,
                "remark" to search,
                "page" to viewModel.currentPage,
                "size" to 50
            )
        }.await()
    }


    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (viewModel.practiceData.size >= 50) {
                if (position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                    // Page 0 has nothing before it.
                    if (viewModel.currentPage == 0) return
                    scopeDialog {
                        viewModel.loadPreviousPage(this@PracticeDetailActivity)
                    }

                } else if (position == viewModel.practiceData.size - 1 && positionOffset == 0f && positionOffsetPixels == 0) {
                    // For example, with 50 items, settling fully on position 49 loads the next
                    // page.
                    scopeDialog {
                        viewModel.loadNextPage(this@PracticeDetailActivity)
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vpOnceDayPractice.unregisterOnPageChangeCallback(onPageChangeCallback)
    }
}
