/*
 * Shows a group of cards in a ViewPager2, one page per card and then a finish page, and keeps the
 * progress text and note icon in step with the page on screen. initData copies the intent extras
 * into the view model and asks for the group. Each group state rebuilds the pager's adapter and
 * goes back to page 0. Collect and uncollect answers redraw the current page. The finish answer
 * either loads the next group or closes the screen, depending on the view model's continueStudy.
 * An OnceDayPracticeNext event moves the pager one page on, with animation.
 */
package com.solrebex.modulestudy.ui.once_day.practice

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.OnceDayPracticeNext
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOnceDayPracticeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 每日一记练习：今天的一组卡片（计划的每天条数），可加入/移出笔记；最后一页是完成页，
 * "继续学习" 提交后取下一组，"返回" 提交后关闭。Extras "wordType", "classify".
 */
@AndroidEntryPoint
class OnceDayPracticeActivity :
    Hilt_OnceDayPracticeActivity<ActivityOnceDayPracticeBinding, OnceDayPracticeViewModel>(R.layout.activity_once_day_practice) {

    override val viewModel: OnceDayPracticeViewModel by viewModels()

    override fun initData() {
        viewModel.wordType = intent.getStringExtra("wordType").orEmpty()
        viewModel.classify = intent.getStringExtra("classify").orEmpty()
        viewModel.requestOnceDayPageData()
    }

    override fun initView() {
        viewDataBinding.ivBack.throttleClick { finish() }
        viewDataBinding.ivOnceDayPracticeAdd.throttleClick {
            // On the finish page the position is one past the last card, so getOrNull gives null
            // and the tap does nothing.
            val item = viewModel.onceDayPageList.getOrNull(viewDataBinding.vpOnceDayPractice.currentItem)
                ?: return@throttleClick
            // A null or empty collectId means the card is not in the notes yet, so the tap adds
            // it; otherwise the tap removes it by wordId.
            if (item.collectId.isNullOrEmpty()) viewModel.collectWord(item) else viewModel.unCollectWord(item.wordId)
        }
        viewDataBinding.vpOnceDayPractice.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.onceDayPageUiState) {
            // With no cards the pager holds only the finish page. showPage(0) then finds no item
            // and, because the list is empty, keeps this text.
            if (viewModel.onceDayPageList.isEmpty()) {
                viewDataBinding.tvOnceDayPracticeProgress.text = "暂无可学内容"
                viewDataBinding.ivOnceDayPracticeAdd.gone()
            }
            viewDataBinding.vpOnceDayPractice.adapter =
                OnceDayPracticeStateAdapter(this@OnceDayPracticeActivity, viewModel.onceDayPageList.size)
            // A new group always starts on its first card without animation. showPage runs
            // directly so that the text and icon match page 0 at once.
            viewDataBinding.vpOnceDayPractice.setCurrentItem(0, false)
            showPage(0)
        }
        collectUiStateFlow(viewModel.collectWordUiState) { showPage(viewDataBinding.vpOnceDayPractice.currentItem) }
        collectUiStateFlow(viewModel.unCollectWordUiState) { showPage(viewDataBinding.vpOnceDayPractice.currentItem) }
        collectUiStateFlow(viewModel.onceDayPracticeFinishUiState) {
            // "继续学习" asks for the next group; "返回" closes.
            if (viewModel.continueStudy) viewModel.requestOnceDayPageData() else finish()
        }
        receiveEvent<OnceDayPracticeNext> {
            viewDataBinding.vpOnceDayPractice.setCurrentItem(viewDataBinding.vpOnceDayPractice.currentItem + 1, true)
        }
    }

    /** The progress text and the note icon of the card at [position]; the finish page has neither. */
    private fun showPage(position: Int) {
        val item = viewModel.onceDayPageList.getOrNull(position)
        if (item == null) {
            // Finish page: with 5 cards, position 5 has no item, so the title reads 每日一记. With no
            // cards, the empty-group text set in startObserve stays.
            if (viewModel.onceDayPageList.isNotEmpty()) viewDataBinding.tvOnceDayPracticeProgress.text = "每日一记"
            viewDataBinding.ivOnceDayPracticeAdd.gone()
            return
        }
        // Positions count from 0, so the third of 10 cards reads 3/10.
        viewDataBinding.tvOnceDayPracticeProgress.text = "${position + 1}/${viewModel.onceDayPageList.size}"
        viewDataBinding.ivOnceDayPracticeAdd.visible()
        viewDataBinding.ivOnceDayPracticeAdd.setImageResource(
            if (item.collectId.isNullOrEmpty()) R.mipmap.icon_once_day_practice_add else R.mipmap.icon_once_day_practice_added
        )
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            showPage(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback holds this activity, so it is removed when the activity is destroyed.
        viewDataBinding.vpOnceDayPractice.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
