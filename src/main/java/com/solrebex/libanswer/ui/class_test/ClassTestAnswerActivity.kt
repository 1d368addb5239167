/*
 * Runs a class-test answering screen: a ViewPager2 pages through a question list that arrives as
 * JSON inside a StringBinder in the launching intent. On each page change, the current question id
 * is stored on ClassTestAnswerViewModel so a later commit knows where the user stopped, and
 * initData jumps back to that position. Answers are committed through the view model from the
 * answer sheet, a CommitQuestion event or the exit dialog. When the commit state emits, the screen
 * either loads the test result and opens the result route, or refreshes the list and closes. A
 * draft pad can be laid over the questions for scratch work.
 */
package com.solrebex.libanswer.ui.class_test

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.ActivityClassTestBinding
import com.solrebex.libanswer.model.bean.ClassTestResult
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.answer_sheet.AnswerSheetBottomDialog
import com.solrebex.libanswer.ui.answer_sheet_plus.AnswerSheetPlusBottomDialog
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.libbaseprovider.events.CommitQuestion
import com.solrebex.libbaseprovider.events.QuestionJumpPage
import com.solrebex.libbaseprovider.events.QuestionNextPage
import com.solrebex.libbaseprovider.events.RefreshClassTestList
import com.solrebex.libbaseprovider.widget.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClassTestAnswerActivity : Hilt_ClassTestAnswerActivity<ActivityClassTestBinding, ClassTestAnswerViewModel>(R.layout.activity_class_test) {

    /**
     * Holds the shared question list. initData fills it before the adapter is built, and the page
     * callback, the answer sheets and every commit read it from here.
     */
    private val questionViewModel: QuestionViewModel by viewModels()

    /**
     * Gson needs a full Type to decode the generic List<QuestionItem>, and lazy builds it once, on
     * first use in initData.
     */
    private val questionListTypeToken: Type by lazy { object : TypeToken<List<QuestionItem>>() {}.type }

    override val viewModel: ClassTestAnswerViewModel by viewModels()

    override val delayContentView = false

    override fun startObserve() {
        // Runs on each emission of the commit state and ignores its payload. The result is loaded
        // only when the test is finished (isFinish "1") and the launcher passed finishedGoToResult
        // "1". Every other commit, including the "0" save-and-exit, only refreshes the list and
        // closes.
        collectUiStateFlow(viewModel.commitQuestionUiState) { _ ->
            if (viewModel.isFinish == "1" && intent.getStringExtra("finishedGoToResult") == "1") {
                // Navigation, the refresh event and finish come after await, so they run only once
                // the result has arrived.
                scopeDialog {
                    val testResult = Post<ClassTestResult>("cx/test/result") {
                        json(
                            "testId" to viewModel.id
                        )
                    }.await()
                    val result = Bundle()
                    // The result travels as JSON in a StringBinder inside a Bundle, the same way
                    // the question list arrives in initData.
                    result.putBinder("data", StringBinder(Gson().toJson(testResult)))
                    ARouter.getInstance().build("/moduleClass/classResult").with(result).withBoolean("isPlus", viewModel.isPlus).navigation()
                    sendEvent(RefreshClassTestList())
                    finish()
                }
            } else {
                sendEvent(RefreshClassTestList())
                finish()
            }
        }

        receiveEvent<QuestionNextPage> {
            // Moves to the page after the sender's position.
            viewDataBinding.vpExamination.currentItem = it.currentPosition + 1
        }
        receiveEvent<QuestionJumpPage> {
            viewDataBinding.vpExamination.currentItem = it.pagePosition
        }
        receiveEvent<CommitQuestion> {
            // "1" marks a final commit, while doFinishPage sends "0" to save unfinished work.
            viewModel.commitQuestion("1", questionViewModel.questionList)
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel

        // Opening the draft pad gives a dark status bar with light icons to match the overlay.
        // Closing it restores the white bar with dark icons.
        viewDataBinding.ivExaminationDraft.doClick {
            viewDataBinding.flExaminationDraft.visible()
            statusBarColor(Color.parseColor("#09334E"))
            darkMode(false)
        }
        viewDataBinding.ivExaminationDraftClose.doClick {
            viewDataBinding.flExaminationDraft.gone()
            statusBarColor(ContextCompat.getColor(applicationContext, R.color.white))
            darkMode(true)
        }

        viewDataBinding.ivExaminationDraftUndo.doClick {
            // The canUndo and canRedo checks make clicks on an empty history do nothing.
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
        viewDataBinding.ivExaminationSheet.doClick {
            // Plus and normal tests use different answer-sheet dialogs, set up the same way: the
            // current list, the fromType, and a commit listener that submits with "1".
            if (viewModel.isPlus) {
                val answerSheetPlusBottomDialog = AnswerSheetPlusBottomDialog(this@ClassTestAnswerActivity)
                answerSheetPlusBottomDialog.setQuestionList(questionViewModel.questionList)
                answerSheetPlusBottomDialog.setFromType(viewModel.fromType.value)
                answerSheetPlusBottomDialog.setCommitClickListener {
                    viewModel.commitQuestion("1", questionViewModel.questionList)
                }
                XPopup.Builder(this@ClassTestAnswerActivity).asCustom(answerSheetPlusBottomDialog).show()
            } else {
                val answerSheetBottomDialog = AnswerSheetBottomDialog(this@ClassTestAnswerActivity)
                answerSheetBottomDialog.setQuestionList(questionViewModel.questionList)
                answerSheetBottomDialog.setFromType(viewModel.fromType.value)
                answerSheetBottomDialog.setCommitClickListener {
                    viewModel.commitQuestion("1", questionViewModel.questionList)
                }
                XPopup.Builder(this@ClassTestAnswerActivity).asCustom(answerSheetBottomDialog).show()
            }
        }
        viewDataBinding.ivExaminationClose.doClick {
            // fromType "0" gets the confirm-and-save exit flow. Other types close at once without
            // committing.
            if (viewModel.fromType.value == "0") {
                doFinishPage()
            } else {
                finish()
            }
        }
        // Keeps one page on each side of the current one alive.
        viewDataBinding.vpExamination.offscreenPageLimit = 1
        // The callback is a field so that the same instance can be unregistered in onDestroy.
        viewDataBinding.vpExamination.registerOnPageChangeCallback(
            vpOnPageChangeCallback
        )
    }

    private val vpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Items with dictId "5" are groups whose ids are taken from their first child, so
            // clQuestions must be non-empty. Within this code, "-1" is the answer-sheet page and
            // "-2" a part page.
            val questionItem = if (questionViewModel.questionList[position].dictId == "5") {
                questionViewModel.questionList[position].clQuestions!![0]
            } else {
                questionViewModel.questionList[position]
            }

            // These flags are exposed through the bound vm so the layout can react when the sheet
            // or a part page is showing.
            viewModel.answerSheetPage.value = questionItem.dictId == "-1"
            viewModel.answerPartPage.value = questionItem.dictId == "-2"

            if (viewModel.isPlus) {
                // Plus mode ids are "sectionId_questionId"; "sectionId_-2" marks the part page before that section
                when (questionItem.dictId) {
                    "-1" -> {
                        viewModel.currentQuestionId = "-1"
                    }

                    "-2" -> {
                        // A part page takes the section id of the item after it, so it can never
                        // be the last item. For example, a part page before section 12 yields
                        // "12_-2".
                        viewModel.currentQuestionId = questionViewModel.questionList[position + 1].sectionId.toString() + "_" + questionItem.dictId
                    }

                    "5" -> {
                        viewModel.currentQuestionId = questionItem.sectionId.toString() + "_" + questionItem.clQuestions!![0].questionId
                    }

                    else -> {
                        // Example: section 3, question 45 gives "3_45".
                        viewModel.currentQuestionId = questionItem.sectionId.toString() + "_" + questionItem.questionId
                    }
                }
            } else {
                // Normal mode stores the bare question id, for example "45", or "-1" for the sheet
                // page.
                viewModel.currentQuestionId = when (questionItem.dictId) {
                    "-1" -> {
                        "-1"
                    }

                    "5" -> {
                        questionItem.clQuestions!![0].questionId.toString()
                    }

                    else -> {
                        questionItem.questionId.toString()
                    }
                }
            }
        }
    }

    override fun initData() {
        questionViewModel.mode = 1
        questionViewModel.courseName = intent.getStringExtra("courseName") ?: ""
        viewModel.lastAnswerTime = intent.getIntExtra("costTime", 0)
        viewModel.isPlus = intent.getBooleanExtra("isPlus", false)
        viewModel.id = intent.getStringExtra("id") ?: ""
        viewModel.isAnalysis.value = intent.getBooleanExtra("isAnalysis", false)
        viewModel.fromType.value = intent.getStringExtra("fromType") ?: "0"
        // Both view models get the same fromType, which defaults to "0".
        questionViewModel.fromType.value = intent.getStringExtra("fromType") ?: "0"
        val extra: StringBinder? = intent.extras?.getBinder("data") as? StringBinder
        val str: String? = extra?.data
        // Decodes the JSON list with the cached type token. The adapter below is built from this
        // same list.
        val qList: List<QuestionItem> = Gson().fromJson(str ?: "", questionListTypeToken)

        questionViewModel.questionList = qList
        viewDataBinding.vpExamination.adapter = ClassTestAnswerFragmentStateAdapter(
            this,
            questionViewModel.questionList,
            viewModel.isPlus
        )

        lifecycleScope.launch {
            // Restores where the user left off. A null value, an empty string or the literal text
            // "null" means staying on the first page.
            val currentQuestionId = intent.getStringExtra("currentQuestionId")
            if (currentQuestionId.isNullOrEmpty() || currentQuestionId == "null") {
                return@launch
            }
            // Waits 300 ms after the adapter is set before jumping.
            delay(300)
            if (viewModel.isPlus) {
                if (currentQuestionId != "-1") {
                    val list: List<String> = currentQuestionId.split("_")
                    // For "12_-2" the part page sits just before the first item of section 12, so
                    // the pager goes to that index minus one.
                    if (list[1] == "-2") {
                        val index = questionViewModel.questionList.indexOfFirst { li ->
                            li.sectionId.toString() == currentQuestionId.split("_")[0]
                        }
                        viewDataBinding.vpExamination.setCurrentItem(index - 1)
                    } else {
                        // Otherwise matches the id after the underscore against each item, using
                        // the first child for group items. For "3_45" this finds the item whose
                        // question id is 45.
                        val index = questionViewModel.questionList.indexOfFirst { li ->
                            if (li.dictId == "5") {
                                li.clQuestions!![0].questionId.toString() == currentQuestionId.split("_")[1]
                            } else {
                                li.questionId.toString() == currentQuestionId.split("_")[1]
                            }
                        }
                        viewDataBinding.vpExamination.setCurrentItem(index)
                    }
                } else {
                    // "-1" means the user was last on the answer sheet. An index equal to size is
                    // past the end, and ViewPager2 clamps it to the last page.
                    viewDataBinding.vpExamination.setCurrentItem(questionViewModel.questionList.size)
                }
            } else {
                if (currentQuestionId != "-1") {
                    // indexOfFirst returns -1 when no item matches, and ViewPager2 clamps that to
                    // the first page.
                    val index = questionViewModel.questionList.indexOfFirst { li ->
                        if (li.dictId == "5") {
                            li.clQuestions!![0].questionId.toString() == currentQuestionId
                        } else {
                            li.questionId.toString() == currentQuestionId
                        }
                    }
                    viewDataBinding.vpExamination.setCurrentItem(index)
                } else {
                    viewDataBinding.vpExamination.setCurrentItem(questionViewModel.questionList.size)
                }
            }

        }
    }

    override fun onBackPressed() {
        // Back follows the same rule as the close button.
        if (viewModel.fromType.value == "0") {
            doFinishPage()
        } else {
            super.onBackPressed()
        }
    }

    private fun doFinishPage() {
        // In analysis mode nothing is saved, so the page just closes. Otherwise the user must
        // confirm, and the left button commits with "0". That commit's state emission then
        // refreshes the list and finishes the screen.
        if (viewModel.isAnalysis.value) {
            finish()
        } else {
            XPopup.Builder(this)
                .asCustom(
                    ConfirmDialog(this)
                        .setTitle("确定要退出？")
                        .setContent("退出后未完成的会保存")
                        .setLeftButton("确定退出") {
                            viewModel.commitQuestion("0", questionViewModel.questionList)
                        }
                        .setRightButton("继续练习", 1)
                )
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initView.
        viewDataBinding.vpExamination.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
    }
}
