/*
 * Shows a pager of collected or wrong-answer questions, decoded from a JSON string passed in the
 * intent, with one marker page appended at the end. The user can collect, uncollect or remove the
 * current question and sketch on a draft pad. The question list lives in QuestionViewModel, and
 * the page callback and the click handlers index it by pager position. Clicks call this activity's
 * view model, and the results arrive through UI state flows in startObserve, which update the
 * hasCollect flag and icon or drop the page. initData must build and tag the list before it sets
 * the adapter.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.ActivityCollectionErrSetExaminationBinding
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.libbaseprovider.events.ReLookCollectionErrSetQuestion
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionErrSetExaminationActivity : Hilt_CollectionErrSetExaminationActivity<ActivityCollectionErrSetExaminationBinding, CollectionErrSetExaminationViewModel>(
        R.layout.activity_collection_err_set_examination) {
    override val delayContentView: Boolean
        get() = false
    override val viewModel: CollectionErrSetExaminationViewModel by viewModels<CollectionErrSetExaminationViewModel>()
    private val questionViewModel: QuestionViewModel by viewModels<QuestionViewModel>()
    /**
     * Index saved when the collect button is tapped, so a late result updates that question even
     * if the user has swiped to another page.
     */
    private var collectPosition = 0

    private val dataString by lazy {
        val data = intent.extras?.getBinder("data") as? StringBinder
        // Falls back to an empty string when the extra is missing or is not a StringBinder.
        data?.data ?: ""
    }

    private val vpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val questionItem = questionViewModel.questionList[position]
            if (questionItem.hasCollect == 0) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_no)
            } else {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
            }
            // True only on the final page, the marker item added in initData; with three questions
            // plus the marker, size is 4 and this is true at position 3.
            viewModel.isLastPage.value = position >= questionViewModel.questionList.size - 1
        }
    }

    private val questionListTypeToken by lazy {
        object : TypeToken<MutableList<QuestionItem>>() {
        }.type
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.collectQuestionUiState) { _ ->
            // The flag is stored on the item that was tapped, so that onPageSelected shows the
            // right icon when that page is selected again.
            questionViewModel.questionList[collectPosition].hasCollect = 1
            // The icon changes only if that page is still shown; otherwise onPageSelected reads
            // the stored flag when the user returns.
            if (viewDataBinding.vpExamination.currentItem == collectPosition) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
            }
        }
        collectUiStateFlow(viewModel.unCollectQuestionUiState) { _ ->
            questionViewModel.questionList[collectPosition].hasCollect = 0
            if (viewDataBinding.vpExamination.currentItem == collectPosition) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_no)
            }
        }
        // Uses the page shown when the result arrives, not a position saved at tap time.
        collectUiStateFlow(viewModel.removeQuestionUiState) { _ ->
            val position = viewDataBinding.vpExamination.currentItem
            (viewDataBinding.vpExamination.adapter as? CollectionErrSetExaminationFragmentStateAdapter)?.removeItem(
                position)
            // Re-runs the callback by hand after the pager settles, so the icon and last-page flag
            // match the page now shown at this position.
            viewDataBinding.vpExamination.post {
                vpOnPageChangeCallback.onPageSelected(viewDataBinding.vpExamination.currentItem)
            }
        }
        receiveEvent<ReLookCollectionErrSetQuestion> {
            viewDataBinding.vpExamination.setCurrentItem(0, true)
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.vpExamination.offscreenPageLimit = 1
        // Unregistered in onDestroy.
        viewDataBinding.vpExamination.registerOnPageChangeCallback(vpOnPageChangeCallback)

        viewDataBinding.ivExaminationClose.doClick {
            finish()
        }
        viewDataBinding.ivExaminationDraft.doClick {
            viewDataBinding.flExaminationDraft.visible()
        }
        viewDataBinding.ivExaminationDraftClose.doClick {
            viewDataBinding.flExaminationDraft.gone()
        }
        viewDataBinding.ivExaminationDraftUndo.doClick {
            if (viewDataBinding.dvExaminationDraft.canUndo()) {
                viewDataBinding.dvExaminationDraft.undo()
            }
        }
        viewDataBinding.ivExaminationDraftRedo.doClick {
            if (viewDataBinding.dvExaminationDraft.canRedo()) {
                viewDataBinding.dvExaminationDraft.redo()
            }
        }
        viewDataBinding.ivExaminationDraftClear.doClick {
            viewDataBinding.dvExaminationDraft.clear()
        }
        viewDataBinding.ivExaminationCollection.doClick {
            collectPosition = viewDataBinding.vpExamination.currentItem
            val questionItem = questionViewModel.questionList[collectPosition]
            // For dictId "5" the first child question is the one collected
            val questionId = if (questionItem.dictId == "5") {
                questionItem.clQuestions!![0].questionId
            } else {
                questionItem.questionId
            }
            // The flag changes only when the matching result arrives in startObserve, so the
            // choice here reflects the last confirmed state.
            if (questionItem.hasCollect == 0) {
                viewModel.collectQuestion(questionId)
            } else {
                viewModel.unCollectQuestion(questionId)
            }
        }

        viewDataBinding.ivExaminationDelete.doClick {
            val currentPosition = viewDataBinding.vpExamination.currentItem
            val questionItem = questionViewModel.questionList[currentPosition]
            // Always sends the top-level questionId, unlike the collect button, which uses the
            // first child question for dictId "5".
            viewModel.removeErrQuestion(questionItem.questionId)
        }

    }

    override fun initData() {
        // The default is true, so a missing extra opens in collection mode.
        viewModel.isCollection.value = intent.getBooleanExtra("isCollection", true)
        val dataList: MutableList<QuestionItem> = Gson().fromJson(dataString, questionListTypeToken)
        if (viewModel.isCollection.value == true) {
            // Every item in a collection list starts as collected, so the first tap on the button
            // uncollects.
            dataList.forEach {
                it.hasCollect = 1
            }
        }
        // Makes the list one longer than the decoded data. The marker's dictId depends on the
        // mode.
        dataList.add(QuestionItem(dictId = if (viewModel.isCollection.value == true) "-4" else "-3"))

        // The same list instance is given to the adapter below, so both views see changes to
        // hasCollect.
        questionViewModel.questionList = dataList
        questionViewModel.mode = 0

        // Each item, the marker included, gets its starting index as a fixed id. The ids are
        // assigned after the marker is added and are not renumbered here.
        dataList.forEachIndexed { index, questionItem ->
            questionItem.removeSetViewPagerItemId = index.toLong()
        }
        viewDataBinding.vpExamination.adapter = CollectionErrSetExaminationFragmentStateAdapter(this,
            dataList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        viewDataBinding.vpExamination.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
    }
}
