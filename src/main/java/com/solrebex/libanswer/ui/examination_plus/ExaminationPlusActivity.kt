/*
 * Runs a paged question session in a ViewPager2. The question list either comes from a JSON
 * payload passed in the intent (analysis mode) or is fetched through the view model, with the
 * fetched sections flattened into one list. That list lives in the activity-scoped
 * QuestionViewModel, so a page position indexes the same list in the adapter, the page callback,
 * the collect button and the answer-sheet dialog. Section header pages are marked by dictId "-2"
 * and the final answer-sheet page by "-1", and "5" marks items whose nested clQuestions stand in
 * for them. Most branches in the file key on these markers.
 */
package com.solrebex.libanswer.ui.examination_plus

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.ActivityExaminationPlusBinding
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.answer_sheet_plus.AnswerSheetPlusBottomDialog
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.libbaseprovider.events.CommitQuestion
import com.solrebex.libbaseprovider.events.QuestionJumpPage
import com.solrebex.libbaseprovider.events.QuestionNextPage
import com.solrebex.libbaseprovider.widget.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExaminationPlusActivity :
    Hilt_ExaminationPlusActivity<ActivityExaminationPlusBinding, ExaminationPlusViewModel>(
        R.layout.activity_examination_plus
    ) {

    override val viewModel: ExaminationPlusViewModel by viewModels()

    /**
     * Holds the flattened page list and the mode that the pager adapter, the page callback and the
     * answer-sheet dialog all read.
     */
    private val questionViewModel: QuestionViewModel by viewModels()

    /**
     * The payload must be a StringBinder under "data". A missing binder, another binder type or a
     * null payload all give an empty string, and the activity then loads the paper itself.
     */
    private val dataString: String by lazy {
        val binder = intent.extras?.getBinder("data")
        if (binder is StringBinder) {
            binder.data ?: ""
        } else {
            ""
        }
    }
    /**
     * Gson needs a TypeToken subclass so the QuestionItem element type survives erasure; without
     * it the elements would deserialize as maps.
     */
    private val questionItemListTypeToken by lazy { object : TypeToken<List<QuestionItem>>() {}.type }

    /**
     * Page whose collect or uncollect request is in flight. At -1, getOrNull returns null, so a
     * stray result changes nothing.
     */
    private var collectPosition = -1

    /**
     * True only when there is no payload, which means the content waits for the fetched paper.
     */
    override val delayContentView: Boolean
        get() = dataString.isEmpty()

    override fun startObserve() {
        // Builds the page list from the fetched paper. Two sections of 2 and 3 questions give 2 +
        // 2 + 3 + 1 = 8 pages, because each section adds a header and the list ends with the
        // answer-sheet item. A fetch error shows the message and closes the page.
        collectUiStateFlow(
            stateFlow = viewModel.examinationUiPlusState,
            onError = {
                showToast(it)
                finish()
            },
            onReceiver = {
                val questionList = mutableListOf<QuestionItem>()

                for (info in it.info) {
                    questionList.add(
                        QuestionItem(
                            dictName = info.name,
                            dictId = "-2",
                            tagsTotal = info.intro
                        )
                    )
                    // Numbering restarts in each section. A 3-question section gets
                    // currentQuestionNum 1, 2 and 3, each with allQuestionNum 3.
                    info.questionList.forEachIndexed { index, questionsItem ->
                        questionsItem.apply {
                            allQuestionNum = info.questionList.size
                            currentQuestionNum = index + 1
                            titleHeaderName = info.name
                        }
                        questionList.add(questionsItem)
                    }
                }

                questionList.add(
                    QuestionItem(
                        dictId = "-1",
                    )
                )

                questionViewModel.questionList = questionList
                questionViewModel.mode = 1
                viewDataBinding.vpExaminationPlus.adapter =
                    ExaminationPlusFragmentStateAdapter(
                        this@ExaminationPlusActivity,
                        questionViewModel.questionList
                    )
            }
        )

        // The collect state is written to the page that was current when the request was sent.
        collectUiStateFlow(
            stateFlow = viewModel.collectQuestionUiState,
            onReceiver = {
                questionViewModel.questionList.getOrNull(collectPosition)?.hasCollect = 1
                if (viewDataBinding.vpExaminationPlus.currentItem == collectPosition) {
                    // The icon changes only if the user is still on that page. Otherwise
                    // onPageSelected shows the stored hasCollect when the page is reached again.
                    viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
                }
            }
        )

        // Mirrors the collect handler and resets hasCollect to 0.
        collectUiStateFlow(
            stateFlow = viewModel.unCollectQuestionUiState,
            onReceiver = {
                questionViewModel.questionList.getOrNull(collectPosition)?.hasCollect = 0
                if (viewDataBinding.vpExaminationPlus.currentItem == collectPosition) {
                    viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_no)
                }
            }
        )

        // The activity finishes on any commit result. Only a nonzero code opens the report screen,
        // which is resolved by class name and receives the whole result as JSON in a StringBinder,
        // the same way this activity receives its own data.
        collectUiStateFlow(
            stateFlow = viewModel.commitQuestionPlusUiState,
            onReceiver = {
                val code = it.code
                finish()
                if (code != 0) {
                    val clazz =
                        Class.forName("com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity")
                    val intent = Intent(this@ExaminationPlusActivity, clazz)
                    val bundle = bundleOf()
                    val json = Gson().toJson(it)
                    bundle.putBinder("data", StringBinder(json))
                    intent.putExtras(bundle)
                    intent.putExtra("unit", viewModel.unit)
                    startActivity(intent)
                }
            }
        )

        // Advances from the position carried by the event, not from the pager's current item.
        receiveEvent<QuestionNextPage> {
            viewDataBinding.vpExaminationPlus.setCurrentItem(it.currentPosition + 1, true)
        }

        receiveEvent<QuestionJumpPage> {
            viewDataBinding.vpExaminationPlus.setCurrentItem(it.pagePosition, true)
        }

        // Commit requests from events go through the same unanswered check as the answer-sheet
        // button.
        receiveEvent<CommitQuestion> {
            doCommitQuestion()
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        // Registered here and removed in onDestroy.
        viewDataBinding.vpExaminationPlus.registerOnPageChangeCallback(vpOnPageChangeCallback)
        viewDataBinding.vpExaminationPlus.offscreenPageLimit = 1
        viewDataBinding.ivExaminationPlusClose.doClick {
            doFinishPage()
        }

        // Opening the draft overlay switches the status bar to the overlay's colour with dark mode
        // off. The close button restores white with dark mode on.
        viewDataBinding.ivExaminationPlusDraft.doClick {
            viewDataBinding.flExaminationPlusDraft.visible()
            statusBarColor(this, Color.parseColor("#09334E"))
            darkMode(this, false)
        }

        viewDataBinding.ivExaminationPlusDraftClose.doClick {
            viewDataBinding.flExaminationPlusDraft.gone()
            statusBarColor(this, ContextCompat.getColor(applicationContext, R.color.white))
            darkMode(this, true)
        }

        viewDataBinding.ivExaminationPlusDraftUndo.doClick {
            when {
                // Undo runs only when the draft view reports history; redo below follows the same
                // pattern.
                viewDataBinding.dvExaminationPlusDraft.canUndo() -> {
                    viewDataBinding.dvExaminationPlusDraft.undo()
                }
            }
        }

        // Header and answer-sheet pages cannot be collected. collectPosition is recorded so the
        // result handler updates this page even if the user swipes away meanwhile. hasCollect 0
        // triggers collect, and any other value triggers uncollect.
        viewDataBinding.ivExaminationPlusCollection.doClick {
            val position = viewDataBinding.vpExaminationPlus.currentItem
            val currentQuestion = questionViewModel.questionList[position]
            if (currentQuestion.dictId == "-2" || currentQuestion.dictId == "-1") return@doClick
            collectPosition = position
            var questionId = currentQuestion.questionId
            if (currentQuestion.dictId == "5") {
                // A "5" item sends its first nested question's id, so it must have at least one
                // nested question.
                questionId = currentQuestion.clQuestions!![0].questionId
            }

            when (currentQuestion.hasCollect) {
                0 -> {
                    viewModel.collectQuestion(questionId)
                }
                else -> {
                    viewModel.unCollectQuestion(questionId)
                }
            }
        }

        viewDataBinding.ivExaminationPlusDraftRedo.doClick {
            when {
                viewDataBinding.dvExaminationPlusDraft.canRedo() -> {
                    viewDataBinding.dvExaminationPlusDraft.redo()
                }
            }
        }

        viewDataBinding.ivExaminationPlusDraftClear.doClick {
            viewDataBinding.dvExaminationPlusDraft.clear()
        }

        // The dialog gets the shared list, and its commit button uses the same check as other
        // commits.
        viewDataBinding.ivExaminationPlusSheet.doClick {
            val xpopup = AnswerSheetPlusBottomDialog(this)
            xpopup.setQuestionList(questionViewModel.questionList)
            xpopup.setCommitClickListener {
                doCommitQuestion()
            }
            XPopup.Builder(this).asCustom(xpopup).show();
        }
    }

    /**
     * The ids are stored on the view model before any request is made. With a payload, the list is
     * replayed using the intent's mode (default 0), and no request is sent.
     */
    override fun initData() {
        viewModel.paperId = intent.getStringExtra("paperId") ?: ""
        viewModel.hisId = intent.getStringExtra("hisId") ?: ""
        viewModel.unit = intent.getStringExtra("unit") ?: ""
        questionViewModel.courseName = intent.getStringExtra("titleName") ?: ""

        when {
            dataString.isNotEmpty() -> {
                viewModel.isAnalysis.value = true
                val questionList = Gson().fromJson<List<QuestionItem>>(dataString, questionItemListTypeToken)
                questionViewModel.mode = intent.getIntExtra("mode", 0)
                questionViewModel.questionList = questionList!!
                viewDataBinding.vpExaminationPlus.adapter =
                    ExaminationPlusFragmentStateAdapter(
                        this,
                        questionViewModel.questionList
                    )

                // The default of -1 means no start page was requested.
                val position = intent.getIntExtra("pagePosition", -1)
                if (position != -1) {
                    viewDataBinding.vpExaminationPlus.setCurrentItem(position)
                }
            }
            else -> {
                viewModel.requestExercisesPlusData()
            }
        }
    }

    private val vpOnPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // For a "5" item the first nested question is used for the marker checks and the id.
            // hasCollect is still read from the outer item, because the collect handlers write it
            // there.
            override fun onPageSelected(position: Int) {
                val currentQuestion =
                    when (questionViewModel.questionList[position].dictId) {
                        "5" -> questionViewModel.questionList[position].clQuestions!![0]
                        else -> questionViewModel.questionList[position]
                    }

                val hasCollect = questionViewModel.questionList[position].hasCollect
                if (currentQuestion.dictId == "-2") {
                    viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_disable)
                } else {
                    when (hasCollect) {
                        0 -> viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_no)
                        else -> viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
                    }
                }

                viewModel.answerSheetPage.value = currentQuestion.dictId == "-1"
                viewModel.answerPartPage.value = currentQuestion.dictId == "-2"

                // Forms sectionId_questionId. A header borrows the next item's sectionId: a header
                // at 0 followed by a question in section 7 gives "7_-2". A fetched list always
                // ends with "-1", so a header always has a next item.
                viewModel.currentQuestionId = when (currentQuestion.dictId) {
                    "-2" -> "${questionViewModel.questionList[position + 1].sectionId}_-2"
                    "-1" -> "-1"
                    "5" -> "${currentQuestion.sectionId}_${currentQuestion.clQuestions!![0].questionId}"
                    else -> "${currentQuestion.sectionId}_${currentQuestion.questionId}"
                }
            }
        }

    /**
     * Back goes through the same exit path as the close button.
     */
    override fun onBackPressed() {
        doFinishPage()
    }

    /**
     * In analysis mode the page exits at once. Otherwise the user confirms, and confirming commits
     * the list with 0 rather than the 1 that doCommitQuestion sends. The commit handler then
     * finishes the activity.
     */
    private fun doFinishPage() {
        if (dataString.isNotEmpty()) {
            finish()
            return
        }
        val xpopup = ConfirmDialog(this)
            .setTitle("确定要退出练习？")
            .setContent("退出后未完成的练习会保存在【答题记录】中")
            .setLeftButton("确定退出") {
                viewModel.commitQuestionPlus(
                    0,
                    questionViewModel.questionList
                )
            }
            .setRightButton("继续练习", 1)
        XPopup.Builder(this).asCustom(xpopup).show()
    }

    /**
     * Only dictId "0", "1" and "4" need answers, both at the top level and inside "5" items;
     * headers, the answer-sheet page and other types are never checked. A single blank
     * stuAnswerLocal leads to a confirmation dialog, and a fully answered list commits directly.
     */
    private fun doCommitQuestion() {
        var isAllAnswer = true
        for (item in questionViewModel.questionList) {
            when (item.dictId) {
                "0", "1", "4" -> {
                    if (item.stuAnswerLocal.isNullOrEmpty()) {
                        isAllAnswer = false
                    }
                }
                "5" -> {
                    item.clQuestions?.forEach {
                        when (it.dictId) {
                            "0", "1", "4" -> {
                                if (it.stuAnswerLocal.isNullOrEmpty()) {
                                    isAllAnswer = false
                                }
                            }
                        }
                    }
                }
            }
        }

        if (isAllAnswer) {
            viewModel.commitQuestionPlus(1, questionViewModel.questionList)
        } else {
            val xpopup = ConfirmDialog(this)
                .setTitle("您还有题目没做完，确定交卷吗？")
                .setLeftButton("取消", 1)
                .setRightButton("确定") {
                    viewModel.commitQuestionPlus(1, questionViewModel.questionList)
                }
            XPopup.Builder(this).asCustom(xpopup).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback so it cannot fire against a destroyed activity's list.
        viewDataBinding.vpExaminationPlus.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
    }
}
