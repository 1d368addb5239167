/*
 * Shows a swipeable practice pager of the words passed in through the launching intent, and lets
 * the user remove the current word from their collection. initData rebuilds the view model's page
 * list from JSON and builds the adapter, and the page callback updates the progress text and
 * collect icon. When the un-collect result arrives, the current entry is removed and the adapter
 * is rebuilt. An OnceDayPracticeNext event moves the pager forward one page.
 */
package com.solrebex.modulestudy.ui.once_day.note_practice

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.libbaseprovider.events.OnceDayPracticeNext
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOnceDayPracticeBinding
import com.solrebex.modulestudy.model.bean.OnceDayPage
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

/**
 * @Description 每日一记练习
 */
@AndroidEntryPoint
class OnceDayNotePracticeActivity :
    Hilt_OnceDayNotePracticeActivity<ActivityOnceDayPracticeBinding, OnceDayPracticeViewModel>(R.layout.activity_once_day_practice) {

    override val viewModel: OnceDayPracticeViewModel by viewModels()

    /**
     * Gson needs the full generic list type here, because a plain class literal would lose the
     * element type to erasure.
     */
    private val onceDayPageListTypeToken: Type =
        object : TypeToken<MutableList<OnceDayPage.OnceDayPageItem>>() {}.type

    override val delayContentView: Boolean get() {
        return false
    }

    /**
     * Launching with no data or an empty string leaves the pager without an adapter and the list
     * untouched.
     */
    override fun initData() {
        viewModel.classify = intent.getStringExtra("classify").orEmpty()
        viewModel.wordType = intent.getStringExtra("wordType").orEmpty()

        val data = intent.extras?.getBinder("data") as? StringBinder
        val dataString = data?.data.orEmpty()
        if (dataString.isNotEmpty()) {
            // Clearing first stops a repeated initData call from adding a second copy of the
            // pages.
            viewModel.onceDayPageList.clear()
            viewModel.onceDayPageList.addAll(Gson().fromJson(dataString, onceDayPageListTypeToken))
            viewDataBinding.vpOnceDayPractice.adapter =
                OnceDayNotePracticeStateAdapter(this, viewModel.onceDayPageList.size)
            // -1 is the "not given" default, so the pager stays on its first page.
            val position = intent.getIntExtra("position", -1)
            if (position != -1) {
                viewDataBinding.vpOnceDayPractice.setCurrentItem(position, false)
            }
        }
    }

    override fun initView() {
        doClick(viewDataBinding.ivBack) {
            finish()
        }

        // The current pager index is used directly as the list index, which works because pages
        // and list entries share positions.
        doClick(viewDataBinding.ivOnceDayPracticeAdd) {
            val onceDayPageItem =
                viewModel.onceDayPageList[viewDataBinding.vpOnceDayPractice.currentItem]
            viewModel.unCollectWord(onceDayPageItem.wordId)
        }

        viewDataBinding.vpOnceDayPractice.registerOnPageChangeCallback(viewPagerChangeCallback)
    }

    override fun startObserve() {
        // The entry is removed before the new adapter is built, so the page count matches the
        // list. For example, with 5 words while on index 2, the list drops to 4 and index 2 then
        // shows the word that followed.
        collectUiStateFlow(viewModel.unCollectWordUiState) {
            val currentItem = viewDataBinding.vpOnceDayPractice.currentItem
            viewModel.onceDayPageList.removeAt(currentItem)
            viewDataBinding.vpOnceDayPractice.adapter =
                OnceDayNotePracticeStateAdapter(this@OnceDayNotePracticeActivity, viewModel.onceDayPageList.size)
            viewDataBinding.vpOnceDayPractice.setCurrentItem(currentItem, false)
        }
        collectUiStateFlow(viewModel.onceDayPracticeFinishUiState) {
            finish()
        }

        // 消息队列，下一个单词
        receiveEvent<OnceDayPracticeNext> {
            // Smooth scrolling is used here, unlike the jumps after a rebuild, which use false.
            viewDataBinding.vpOnceDayPractice.setCurrentItem(
                viewDataBinding.vpOnceDayPractice.currentItem + 1,
                true
            )
        }
    }

    private val viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            try {

                // 是否收藏
                val onceDayPageItem = viewModel.onceDayPageList[position]
                // A null or empty collectId means the word is not collected, so the add icon is
                // shown.
                if (onceDayPageItem.collectId.isNullOrEmpty()) {
                    viewDataBinding.ivOnceDayPracticeAdd.setImageResource(R.mipmap.icon_once_day_practice_add)
                } else {
                    viewDataBinding.ivOnceDayPracticeAdd.setImageResource(R.mipmap.icon_once_day_practice_added)
                }

            } catch (e: IndexOutOfBoundsException) {
                // 最后一页没有对应的单词
            }

            // 学习进度
            if (position == viewModel.onceDayPageList.size) {
                viewDataBinding.tvOnceDayPracticeProgress.text = "每日一记"
                viewDataBinding.ivOnceDayPracticeAdd.gone()
            } else {
                // Progress is 1-based; position 0 of 5 words reads "1/5".
                viewDataBinding.tvOnceDayPracticeProgress.text =
                    "${position + 1}/${viewModel.onceDayPageList.size}"
                viewDataBinding.ivOnceDayPracticeAdd.visible()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the pager from keeping this activity's callback after it is
        // destroyed.
        viewDataBinding.vpOnceDayPractice.unregisterOnPageChangeCallback(viewPagerChangeCallback)
    }
}
