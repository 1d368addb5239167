/*
 * Runs a paged question session in one of two modes, chosen by whether the intent carries a
 * serialized question list. In exam mode the questions are fetched by ExaminationViewModel, a
 * sentinel answer-sheet page is appended, and the list is shared with QuestionViewModel so that
 * the pages, the answer sheet and the submit check all read the same objects. In analysis mode the
 * list is parsed from the intent and shown directly. The page-change callback drives the collect
 * icon and the current question id, and it is also re-run by hand after collect results arrive.
 * Submitting or quitting goes through commitQuestion, whose result either closes the screen or
 * opens the report.
 */
package com.solrebex.libanswer.ui.examination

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
import com.solrebex.libanswer.databinding.ActivityExaminationBinding
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.answer_sheet.AnswerSheetBottomDialog
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.base.BaseActivity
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
import java.lang.reflect.Type

@AndroidEntryPoint
class ExaminationActivity :
    Hilt_ExaminationActivity<ActivityExaminationBinding, ExaminationViewModel>(R.layout.activity_examination) {

    override val viewModel: ExaminationViewModel by viewModels()
    private val questionViewModel: QuestionViewModel by viewModels()

    // 如果dataString不为空，则代表是解析页
    private val dataString: String by lazy {
        // Both a missing extras bundle and a "data" binder that is not a StringBinder resolve to
        // an empty string, which selects exam mode.
        if (intent.extras == null) {
            ""
        } else {
            (intent.extras?.getBinder("data") as? StringBinder)?.data ?: ""
        }
    }

    // 获取解析页需要回显数据的 Type
    private val questionItemListTypeToken: Type by lazy {
        object : TypeToken<List<QuestionItem>>() {}.type
    }

    // The question whose collect state was last toggled
    private var collectTarget: QuestionItem? = null

    /**
     * This is true only in exam mode, where the question list arrives later from the network.
     */
    override val delayContentView: Boolean get() {
        return dataString.isEmpty()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.examinationUiState, onFailure = {
            it.showToast()
            finish()
        }) {
            val label = intent.getStringExtra("titleHeaderName")
            // The cast does not copy the list, so the sentinel added next also reaches the adapter
            // through it.page. For example, 20 fetched questions give 21 pages, with the answer
            // sheet last.
            val list = it.page as MutableList<QuestionItem>
            list.add(QuestionItem(dictId = "-1"))
            questionViewModel.questionList = list.apply {
                // The header label is written onto every item, including the sentinel.
                if (!label.isNullOrEmpty()) forEach { it.titleHeaderName = label }
            }
            viewDataBinding.vpExamination.adapter =
                ExaminationFragmentStateAdapter(this@ExaminationActivity, it.page)
        }

        // The flag is written to the question that was tapped, and the icon is refreshed for the
        // page that is current when the result arrives.
        collectUiStateFlow(viewModel.collectQuestionUiState, onSuccess = {
            collectTarget?.hasCollect = 1
            vpOnPageChangeCallback.onPageSelected(viewDataBinding.vpExamination.currentItem)
        })

        collectUiStateFlow(viewModel.unCollectQuestionUiState, onSuccess = {
            collectTarget?.hasCollect = 0
            vpOnPageChangeCallback.onPageSelected(viewDataBinding.vpExamination.currentItem)
        })

        // A result code of 0 only closes the screen. Any other code also opens the report screen,
        // which receives the whole result as JSON and the same chapter, size, type and mode extras
        // this screen was opened with.
        collectUiStateFlow(viewModel.commitQuestionUiState, onSuccess = {
            if (it.code == 0) {
                finish()
            } else {
                finish()
                startActivity(Intent(
                    this@ExaminationActivity,
                    Class.forName("com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity")
                ).apply {
                    // Inside these apply blocks, it is still the commit result, because apply
                    // binds this and not it.
                    putExtras(bundleOf().apply { putBinder("data", StringBinder(Gson().toJson(it))) })
                    putExtra("chapterId", viewModel.chapterId)
                    putExtra("size", viewModel.size)
                    putExtra("type", viewModel.type)
                    putExtra("mode", viewModel.mode)
                    putExtra("titleHeaderName", intent.getStringExtra("titleHeaderName"))
                })
            }
        })

        // 监听下一页广播
        receiveEvent<QuestionNextPage> {
            // This goes from the position reported by the page to the one after it, with
            // animation.
            viewDataBinding.vpExamination.setCurrentItem(it.currentPosition + 1, true)
        }

        // 监听跳转页广播
        receiveEvent<QuestionJumpPage> {
            viewDataBinding.vpExamination.setCurrentItem(it.pagePosition, true)
        }

        // 监听提交试卷广播
        receiveEvent<CommitQuestion> {
            doCommitQuestion()
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel

        viewDataBinding.ivExaminationClose.doClick {
            doFinishPage()
        }

        // The draft overlay switches the status bar to a dark colour with light icons. Closing it
        // below restores white with dark icons.
        viewDataBinding.ivExaminationDraft.doClick {
            viewDataBinding.flExaminationDraft.visible()
            statusBarColor(Color.parseColor("#09334E"))
            darkMode(false)
        }

        viewDataBinding.ivExaminationSheet.doClick {
            XPopup.Builder(this)
                .asCustom(AnswerSheetBottomDialog(this).apply {
                    setQuestionList(questionViewModel.questionList)
                    setCommitClickListener { doCommitQuestion() }
                }).show()
        }

        viewDataBinding.ivExaminationDraftClose.doClick {
            viewDataBinding.flExaminationDraft.gone()
            statusBarColor(ContextCompat.getColor(applicationContext, R.color.white))
            darkMode(true)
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
            // The index is the ViewPager position, so questionList must match the adapter's list
            // item for item.
            val item = questionViewModel.questionList[viewDataBinding.vpExamination.currentItem]
            // For a dictId "5" item, both the id and the collect flag come from its first child.
            // clQuestions must be non-null and non-empty here.
            val questionId = if (item.dictId == "5") {
                item.clQuestions!![0].questionId
            } else {
                item.questionId
            }

            val target = if (item.dictId == "5") item.clQuestions!![0] else item
            // The target is remembered so that the later success handler updates this question
            // even if the user has swiped away in the meantime.
            collectTarget = target
            if (target.hasCollect == 0) {
                viewModel.collectQuestion(questionId)
            } else {
                viewModel.unCollectQuestion(questionId)
            }
        }

        viewDataBinding.vpExamination.offscreenPageLimit = 1
        viewDataBinding.vpExamination.registerOnPageChangeCallback(vpOnPageChangeCallback)
    }

    // 读取章节id、数量、类型、模式；有解析数据时直接展示，否则拉取试题
    override fun initData() {
        // A missing extra leaves -1 in the view model.
        viewModel.chapterId = intent.getIntExtra("chapterId", -1)
        viewModel.size = intent.getIntExtra("size", -1)
        viewModel.type = intent.getIntExtra("type", -1)
        viewModel.mode = intent.getIntExtra("mode", -1)

        questionViewModel.mode = viewModel.mode

        // In analysis mode no sentinel page is appended, and the list is used exactly as
        // serialized.
        if (dataString.isNotEmpty()) {
            viewModel.isAnalysis.value = true
            questionViewModel.questionList = Gson().fromJson(dataString, questionItemListTypeToken)
            viewDataBinding.vpExamination.adapter = ExaminationFragmentStateAdapter(
                this@ExaminationActivity, questionViewModel.questionList
            )
            val pagePosition = intent.getIntExtra("pagePosition", -1)
            // A pagePosition of -1, which is also the default for a missing extra, keeps the first
            // page.
            if (pagePosition != -1) {
                viewDataBinding.vpExamination.currentItem = pagePosition
            }
        } else {
            viewModel.requestExercisesData()
        }
    }

    override fun onBackPressed() {
        doFinishPage()
    }

    private fun doFinishPage() {
        if (dataString.isNotEmpty()) {
            finish()
        } else {
            // Confirming the exit commits with 0. The success handler then closes the screen if
            // the result code is 0, and otherwise opens the report.
            val confirmDialog = ConfirmDialog(this).setTitle("确定要退出练习？")
                .setContent("退出后未完成的练习会保存在【答题记录】中").setLeftButton("确定退出",
                    click = { viewModel.commitQuestion(0, questionViewModel.questionList) })
                .setRightButton("继续练习", 1)
            XPopup.Builder(this).asCustom(confirmDialog).show()
        }
    }

    /**
     * 提交试卷相关函数
     */
    private fun doCommitQuestion() {
        var isAllFinished = true

        // Only dictId "0", "1" and "4" need a non-empty stuAnswerLocal. A "5" item is checked
        // through its children by the same rule. Every other dictId, including the "-1" sentinel,
        // never counts as unfinished.
        fun check(item: QuestionItem) {
            when(item.dictId) {
                "0", "1", "4" -> {
                    if (item.stuAnswerLocal.isNullOrEmpty()) isAllFinished = false
                }

                "5" -> {
                    item.clQuestions?.forEach {
                        when(it.dictId) {
                            "0", "1", "4" -> {
                                if (it.stuAnswerLocal.isNullOrEmpty()) isAllFinished = false
                            }
                        }
                    }
                }
            }
        }

        questionViewModel.questionList.forEach {
            check(it)
        }


        // For example, if one answered single question is followed by a "5" item with one empty
        // child, isAllFinished becomes false, and a confirm dialog appears before committing with
        // 1.
        if (isAllFinished) {
            viewModel.commitQuestion(1, questionViewModel.questionList)
        } else {
            val confirmDialog = ConfirmDialog(this).setTitle("您还有题目没做完，确定交卷吗？")
                .setLeftButton("取消", 1)
                .setRightButton("确定", click = {
                    viewModel.commitQuestion(1, questionViewModel.questionList)
                })
            XPopup.Builder(this).asCustom(confirmDialog).show()
        }
    }

    private val vpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A "5" page is represented by its first child, so both the icon and the question id
            // follow that child.
            val item = questionViewModel.questionList[position].let {
                if (it.dictId == "5") it.clQuestions!![0]
                else it
            }

            if (item.hasCollect == 0) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_no)
            } else {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
            }

            // The answer-sheet flag is true only on the appended "-1" sentinel page.
            // currentQuestionId is then "-1", and otherwise it is the numeric question id turned
            // into a string.
            viewModel.answerSheetPage.value = item.dictId == "-1"
            viewModel.currentQuestionId = if (item.dictId == "-1") "-1" else if (item.dictId == "5") item.clQuestions!![0].questionId.toString() else item.questionId.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the callback that initView registered on the pager.
        viewDataBinding.vpExamination.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
    }
}
