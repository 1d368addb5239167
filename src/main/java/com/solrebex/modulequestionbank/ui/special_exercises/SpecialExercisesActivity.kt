/*
 * Lists the topics of the category passed as categoryId, reloading them on every resume and on
 * pull-to-refresh. Tapping a topic opens ChapterExerciseActivity with that topic's id and name,
 * the same way the home chapter list does. Results come back through the view model's state flow,
 * whose collector fills the list and switches the refresh layout between empty and content.
 */
package com.solrebex.modulequestionbank.ui.special_exercises

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivitySpecialExercisesBinding
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHomeChapter
import com.solrebex.modulequestionbank.ui.chapter_exercise.ChapterExerciseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The topics of a category (extra categoryId) with the progress on each; a topic opens its
 * exercise set-up.
 */
@AndroidEntryPoint
class SpecialExercisesActivity :
    Hilt_SpecialExercisesActivity<ActivitySpecialExercisesBinding, SpecialExercisesViewModel>(R.layout.activity_special_exercises) {

    override val viewModel: SpecialExercisesViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.specialExercisesUiState) {
            // The list is replaced by the new chapters each time a result is collected.
            viewDataBinding.rvSpecialExercises.models = it.chapterList
            // An empty result shows the empty state instead of a blank list.
            if (it.chapterList.isEmpty()) viewDataBinding.prlSpecialExercises.showEmpty()
            else viewDataBinding.prlSpecialExercises.showContent(false)
            viewDataBinding.prlSpecialExercises.finish(true, false)
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.headerBar.setTitleText("专项练习")
        viewDataBinding.rvSpecialExercises.linear().setup {
            addType<QuestionBankHomeChapter.Chapter>(R.layout.item_question_bank_catalogue)
            onClick(R.id.fl_item_question_bank_catalogue_root) {
                val chapter = getModel<QuestionBankHomeChapter.Chapter>()
                startActivity(Intent(this@SpecialExercisesActivity, ChapterExerciseActivity::class.java).apply {
                    // A non-numeric chapterId is sent as -1.
                    putExtra("chapterId", chapter.chapterId.toIntOrNull() ?: -1)
                    putExtra("chapterName", chapter.name)
                })
            }
        }
        // Pull-to-refresh runs the same request as onResume.
        viewDataBinding.prlSpecialExercises.onRefresh { viewModel.requestSpecialExercisesData() }
    }

    override fun initData() {
        // A missing extra gives "", which is sent to the repository unchanged.
        viewModel.categoryId = intent.getStringExtra("categoryId").orEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume uses the categoryId set in initData.
        viewModel.requestSpecialExercisesData()
    }
}
