/*
 * Shows the picked category's progress, the entries to the bank's other screens, and the
 * category's chapters. Each resume and each pull-to-refresh calls refresh, which requests chapters
 * and statistics separately. The chapter result may set the view model's categoryId, while the
 * statistics result supplies the categories. showStats runs after either result arrives, so the
 * shown progress matches whichever pair is current. Picking a category in the dialog sets
 * categoryId and refreshes. Every entry passes categoryId along.
 */
package com.solrebex.modulequestionbank.ui.home

import android.content.Intent
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.doClick
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.FragmentQuestionBankHomeBinding
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import com.solrebex.modulequestionbank.ui.album.AlbumActivity
import com.solrebex.modulequestionbank.ui.answer_record.AnswerRecordActivity
import com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportActivity
import com.solrebex.modulequestionbank.ui.chapter_exercise.ChapterExerciseActivity
import com.solrebex.modulequestionbank.ui.collection_error_set.CollectionErrorSetActivity
import com.solrebex.modulequestionbank.ui.special_exercises.SpecialExercisesActivity
import com.solrebex.modulequestionbank.ui.year_real_topic.YearRealTopicActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The question-bank home: the picked category (tap to switch), the student's progress on it, the
 * entries to the bank's other screens, and the category's chapters, each opening a chapter
 * exercise.
 */
@AndroidEntryPoint
class QuestionBankHomeFragment :
    Hilt_QuestionBankHomeFragment<FragmentQuestionBankHomeBinding, QuestionBankHomeViewModel>(R.layout.fragment_question_bank_home) {

    /**
     * Both the view model store and the producers use this fragment as owner, so the view model
     * lives as long as this fragment, not the activity.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy { this }

    override val viewModel: QuestionBankHomeViewModel by createViewModelLazy(
        QuestionBankHomeViewModel::class,
        { owner.value.viewModelStore },
        QuestionBankHomeExtrasProducer(null, owner),
        QuestionBankHomeFactoryProducer(this, owner),
    )

    /**
     * Filled only from the statistics result. Until then it is empty, and the category button does
     * nothing.
     */
    private var categories: List<QuestionBankHome.Category> = emptyList()

    override fun startObserve() {
        collectUiStateFlow(viewModel.questionBankHomeUiState) { home ->
            categories = home.categoryList
            // Called after both results because either may arrive first: statistics bring the
            // categories, and the chapter result may change categoryId.
            showStats()
        }
        collectUiStateFlow(viewModel.chapterUiState, false) {
            viewDataBinding.rvQuestionBankHome.models = it.chapterList
            if (it.chapterList.isEmpty()) viewDataBinding.prlQuestionBankHome.showEmpty()
            else viewDataBinding.prlQuestionBankHome.showContent(false)
            viewDataBinding.prlQuestionBankHome.finish(true, false)
            showStats()
        }
    }

    private fun showStats() {
        // If no category matches the current id, for example while categoryId is still "" or
        // before statistics arrive, the shown progress is left as it was.
        val category = categories.firstOrNull { it.categoryId == viewModel.categoryId } ?: return
        // Exactly one category is marked checked, compared by identity, so the selection dialog
        // shows the current pick.
        categories.forEach { it.checked = it === category }
        // For example, doneNum 12 and questionNum 40 show "已做 12/40 题".
        viewDataBinding.tvQuestionBankHomeDone.text = "已做 ${category.doneNum}/${category.questionNum} 题"
        viewDataBinding.tvQuestionBankHomeRate.text = "正确率 ${category.correctRate}%"
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.rvQuestionBankHome.linear().setup {
            addType<QuestionBankHomeChapter.Chapter>(QuestionBankHomeLayoutType(R.layout.item_question_bank_catalogue))
            onClick(R.id.fl_item_question_bank_catalogue_root) {
                val chapter = getModel<QuestionBankHomeChapter.Chapter>()
                startActivity(Intent(requireContext(), ChapterExerciseActivity::class.java).apply {
                    // A non-numeric chapterId becomes -1, which ChapterExerciseActivity then
                    // passes on as the chapter id.
                    putExtra("chapterId", chapter.chapterId.toIntOrNull() ?: -1)
                    putExtra("chapterName", chapter.name)
                })
            }
        }
        viewDataBinding.prlQuestionBankHome.onRefresh { refresh() }
        viewDataBinding.tvQuestionBankHomeCategory.doClick {
            if (categories.isEmpty()) return@doClick
            XPopup.Builder(requireContext()).asCustom(
                QuestionBankHomeSelectItemsDialog(requireContext())
                    .setData(categories)
                    .setCheckedListener {
                        // Set before refresh so that both new requests use the picked category.
                        viewModel.categoryId = it.categoryId
                        refresh()
                    }
            ).show()
        }
        viewDataBinding.tvQuestionBankHomeSpecial.doClick { open(SpecialExercisesActivity::class.java) }
        viewDataBinding.tvQuestionBankHomeReal.doClick { openPapers(1) }
        viewDataBinding.tvQuestionBankHomeMock.doClick { openPapers(0) }
        viewDataBinding.tvQuestionBankHomeAlbum.doClick { open(AlbumActivity::class.java) }
        viewDataBinding.tvQuestionBankHomeRecord.doClick { open(AnswerRecordActivity::class.java) }
        viewDataBinding.tvQuestionBankHomeReport.doClick { open(AssessmentReportActivity::class.java) }
        viewDataBinding.tvQuestionBankHomeCollection.doClick {
            open(CollectionErrorSetActivity::class.java) { putExtra("isCollection", true) }
        }
        viewDataBinding.tvQuestionBankHomeError.doClick {
            open(CollectionErrorSetActivity::class.java) { putExtra("isCollection", false) }
        }
    }

    /**
     * Every entry opened this way gets categoryId as a String. The extras lambda runs afterwards,
     * so it can add to or overwrite that extra.
     */
    private fun open(target: Class<*>, extras: Intent.() -> Unit = {}) {
        startActivity(Intent(requireContext(), target).apply {
            putExtra("categoryId", viewModel.categoryId)
            extras()
        })
    }

    /** paperType 1 past real papers, 0 mock papers; YearRealTopicActivity takes categoryId as Int. */
    private fun openPapers(paperType: Int) {
        startActivity(Intent(requireContext(), YearRealTopicActivity::class.java).apply {
            putExtra("paperType", paperType)
            // An empty or non-numeric id is sent as 0; "12" is sent as 12.
            putExtra("categoryId", viewModel.categoryId.toIntOrNull() ?: 0)
        })
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume brings back updated progress after returning from an
        // exercise.
        refresh()
    }

    private fun refresh() {
        // The two requests run independently. On first load both may go out with an empty
        // categoryId, and showStats later matches the statistics categories against whatever id
        // the chapter result has set.
        viewModel.requestChapterData()
        viewModel.requestQuestionStatisticsData()
    }
}
