/*
 * Shows a paged list of exam papers, either mock papers or past papers, chosen by the paperType
 * intent extra. onResume and pull-to-refresh reset viewModel.page to 0 and request data, while
 * load-more increments the page first. startObserve then replaces the list for page 0, or appends
 * for later pages. Paging stays open while the response is not marked last. Tapping a paper opens
 * QuestionConfirmationDialog with that paper's fields.
 */
package com.solrebex.modulequestionbank.ui.year_real_topic

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityYearRealTopicBinding
import com.solrebex.modulequestionbank.model.bean.YearRealTopic.YearRealTopicItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YearRealTopicActivity :
    Hilt_YearRealTopicActivity<ActivityYearRealTopicBinding, YearRealTopicViewModel>(R.layout.activity_year_real_topic) {
    override val viewModel: YearRealTopicViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.yearRealTopicListUiState, false) { yearTopicList ->
            val page = viewModel.page
            // Page 0 comes from a resume or a refresh, so the list is replaced, and the empty view
            // is shown only then. Later pages are appended.
            if (page == 0) {
                viewDataBinding.rvYearRealTopic.models = yearTopicList.list.content
                val empty = yearTopicList.list.content.isEmpty()
                if (empty) {
                    viewDataBinding.prlYearRealTopic.showEmpty()
                } else {
                    // The flag is the negation of last, so load-more stays enabled only while
                    // further pages exist.
                    viewDataBinding.prlYearRealTopic.showContent(!yearTopicList.list.last)
                }
            } else {
                viewDataBinding.rvYearRealTopic.addModels(yearTopicList.list.content)
            }
            // Ends the refresh or load-more animation on every emission and again passes whether
            // more pages remain.
            viewDataBinding.prlYearRealTopic.finish(true, !yearTopicList.list.last)
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        // 标题
        when (intent.getIntExtra("paperType", -1)) {
            0 -> {
                viewDataBinding.headerBar.setTitleText("模拟试卷")
            }

            1 -> {
                viewDataBinding.headerBar.setTitleText("历年真题")
            }

            else -> {
                viewDataBinding.headerBar.setTitleText("出错啦")
            }
        }

        viewDataBinding.rvYearRealTopic.linear().setup {
            addType<YearRealTopicItem>(R.layout.item_year_real_topic)
            // 是否做过
            onBind {
                getModel<YearRealTopicItem>().apply {
                    // The unfinished tag shows only when finish is exactly "0". A null or any
                    // other value hides it.
                    findView<View>(R.id.tv_year_topic_no_finish).isVisible = finish == "0"
                }
            }
            onClick(R.id.fl_item_year_topic_root) {
                val realTopicItem = getModel<YearRealTopicItem>()
                // Derived from the title set above: paperType 1 gives the past-paper title and
                // yields "1". Paper type 0 or the error title yields "2".
                val testType =
                    if (viewDataBinding.headerBar.getTitleText() == "历年真题") "1" else "2"
                // 弹窗弹出是否考试
                val durationCustom = QuestionConfirmationDialog(
                    this@YearRealTopicActivity,
                    realTopicItem.paperId,
                    realTopicItem.title,
                    realTopicItem.categoryName,
                    realTopicItem.questionNum ?: "",
                    realTopicItem.score,
                    realTopicItem.testTime,
                    testType,
                    realTopicItem.hisId ?: "",
                    realTopicItem.finish ?: "",
                    realTopicItem.currentQuestionId ?: "",
                    realTopicItem.costTime ?: "0"
                )
                XPopup.Builder(this@YearRealTopicActivity).asCustom(durationCustom).show()
            }
        }

        viewDataBinding.prlYearRealTopic.onRefresh {
            viewModel.page = 0
            viewModel.requestQuestionListData()
        }
        viewDataBinding.prlYearRealTopic.onLoadMore {
            // Incremented before the request so the viewModel fetches the next page. For example,
            // after page 0 loads, load-more asks for page 1.
            viewModel.page++
            viewModel.requestQuestionListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // -1 marks an unset value, so the intent extras are copied only while either field is
        // still unset. Values already held by the viewModel are kept.
        if (viewModel.paperType == -1 || viewModel.categoryId == -1) {
            viewModel.paperType = intent.getIntExtra("paperType", -1)
            viewModel.categoryId = intent.getIntExtra("categoryId", -1)
        }
        // Every resume reloads from page 0, which replaces the list and drops any pages appended
        // earlier.
        viewModel.page = 0
        viewModel.requestQuestionListData()
    }

    override fun initData() {
    }
}
