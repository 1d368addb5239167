/*
 * Lists, by chapter, the favourite or wrong-answer questions of a category and opens a chapter's
 * questions for review. initView copies isCollection into the view model and initData copies
 * categoryId. onResume then requests the chapter list with those values. Tapping a chapter asks
 * the view model for its questions. When a non-empty list arrives, each question has its answer
 * restored, and the list is serialized with Gson and sent through a StringBinder to
 * CollectionErrSetExaminationActivity.
 */
package com.solrebex.modulequestionbank.ui.collection_error_set

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.solrebex.libanswer.ui.collection_err_set_examination.CollectionErrSetExaminationActivity
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityCollectionErrSetBinding
import com.solrebex.modulequestionbank.model.bean.CollectionErrorSet
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Favourites (extra isCollection true) or the wrong-answer book (false), by chapter; a chapter
 * opens its questions with their analysis, to go through, uncollect or remove them.
 */
@AndroidEntryPoint
class CollectionErrorSetActivity :
    Hilt_CollectionErrorSetActivity<ActivityCollectionErrSetBinding, CollectionErrorSetViewModel>(R.layout.activity_collection_err_set) {

    override val viewModel: CollectionErrorSetViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.collectionErrorSetUiState, false) {
            viewDataBinding.rvCollectionErrSet.models = it.list
            // An empty result shows the refresh layout's empty state instead of a blank list.
            if (it.list.isEmpty()) viewDataBinding.prlCollectionErrSet.showEmpty()
            else viewDataBinding.prlCollectionErrSet.showContent(false)
            viewDataBinding.prlCollectionErrSet.finish(true, false)
        }
        collectUiStateFlow(viewModel.questionListUiState) {
            // A chapter with no questions only gets a toast; nothing is opened.
            if (it.page.isEmpty()) {
                showToast("该章节没有题目")
                return@collectUiStateFlow
            }
            // the analysis is shown at once: the questions are for review
            it.page.forEach { q -> AnswerReportActivity.restoreAnswer(q) }
            startActivity(Intent(this@CollectionErrorSetActivity, CollectionErrSetExaminationActivity::class.java).apply {
                // The receiver reads the list back from the "data" binder and parses the Gson
                // JSON.
                putExtras(bundleOf().apply { putBinder("data", StringBinder(Gson().toJson(it.page))) })
                putExtra("isCollection", viewModel.isCollection)
            })
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        // This must be set before the title and before any request, because the title here and the
        // repository calls in the view model both depend on it. A missing extra means favourites.
        viewModel.isCollection = intent.getBooleanExtra("isCollection", true)
        viewDataBinding.headerBar.setTitleText(if (viewModel.isCollection) "我的收藏" else "我的错题")
        viewDataBinding.rvCollectionErrSet.linear().setup {
            addType<CollectionErrorSet.CollectionErrorSetItem>(R.layout.item_collection_error_set)
            onClick(R.id.fl_item_collection_error_set_root) {
                // The chapterId string is passed unchanged. The result comes back through
                // questionListUiState, whose collector opens the review screen.
                viewModel.requestQuestionList(getModel<CollectionErrorSet.CollectionErrorSetItem>().chapterId)
            }
        }
        // Pull-to-refresh reloads the chapter list. The empty/content switch and finish run when
        // the new state is collected.
        viewDataBinding.prlCollectionErrSet.onRefresh { viewModel.requestCollectionErrorSetData() }
    }

    override fun initData() {
        viewModel.categoryId = intent.getStringExtra("categoryId").orEmpty()
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again every time the screen comes back to the front, for example
        // after returning from the review screen.
        viewModel.requestCollectionErrorSetData()
    }
}
