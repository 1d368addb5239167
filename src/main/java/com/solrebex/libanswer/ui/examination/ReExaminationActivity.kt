/*
 * Reopens a finished practice session from a JSON AnswerReport so the user can page through its
 * questions again, mark them as collected, sketch on a draft pad and resubmit. initData decodes
 * the report, rebuilds each item's local answer list, appends a trailing answer-sheet item and
 * then jumps to the requested page. startObserve ties the view model's collect, uncollect and
 * commit result flows, plus channel events for next page, jump and commit, back into the pager and
 * the question list. That list in questionViewModel is shared by the pager adapter, the page
 * callback, the answer-sheet dialog and every commit path.
 */
package com.solrebex.libanswer.ui.examination

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.receiveEvent
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.ActivityExaminationBinding
import com.solrebex.libanswer.model.bean.AnswerReport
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReExaminationActivity : Hilt_ReExaminationActivity<ActivityExaminationBinding, ExaminationViewModel>(R.layout.activity_examination) {

    override val viewModel: ExaminationViewModel by viewModels()
    private val questionViewModel: QuestionViewModel by viewModels()
    /**
     * Page index of the last collect or uncollect tap; the async result handlers read it later, so
     * the item that was tapped is updated even if the user has swiped to another page since.
     */
    private var collectPosition = 0

    /**
     * For dictId "5" items the collect flag is kept on the first entry of clQuestions, not on the
     * item; every read and write of hasCollect goes through here so they hit the same object.
     */
    private fun collectTarget(position: Int) = questionViewModel.questionList[position].let {
        if (it.dictId == "5") it.clQuestions!![0] else it
    }

    override fun startObserve() {
        collectUiStateFlow(
            viewModel.collectQuestionUiState, onError = {
                showToast(it)
                finish()
            }
        ) {
            // Marks the item on the page that was tapped.
            collectTarget(collectPosition).hasCollect = 1
            // Only redraws the icon if the tapped page is still shown; otherwise onPageSelected
            // redraws it from hasCollect when that page comes back.
            if (viewDataBinding.vpExamination.currentItem == collectPosition) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
            }
        }
        collectUiStateFlow(
            viewModel.unCollectQuestionUiState
        ) {
            collectTarget(collectPosition).hasCollect = 0
            if (viewDataBinding.vpExamination.currentItem == collectPosition) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_no)
            }
        }
        collectUiStateFlow(
            viewModel.commitQuestionUiState
        ) {
            // On any non-zero code the commit result is serialized to JSON and passed to the
            // report screen, which is found by class name at runtime, so Class.forName throws
            // ClassNotFoundException if that class is absent.
            if (it.code == 0) {
                finish()
            } else {
                finish()
                val startIntent = Intent(
                    this@ReExaminationActivity,
                    Class.forName("com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity")
                )
                val bundle = bundleOf()
                // The JSON goes in a StringBinder through putBinder, the same form initData reads
                // its own input from.
                bundle.putBinder("data", StringBinder(Gson().toJson(it)))
                startIntent.putExtras(bundle)
                startActivity(startIntent)
            }
        }
        receiveEvent<QuestionNextPage> {
            // The event carries the position it came from; the pager moves one page past it with
            // animation.
            viewDataBinding.vpExamination.setCurrentItem(it.currentPosition + 1, true)
        }
        receiveEvent<QuestionJumpPage> {
            viewDataBinding.vpExamination.setCurrentItem(it.pagePosition, true)
        }
        receiveEvent<CommitQuestion> {
            doCommitQuestion()
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.ivExaminationClose.doClick {
            doFinishPage()
        }
        viewDataBinding.ivExaminationDraft.doClick {
            viewDataBinding.flExaminationDraft.visible()
            // The draft overlay turns the status bar dark with light icons; closing it restores
            // white with dark icons.
            statusBarColor(Color.parseColor("#09334E"))
            darkMode(false)
        }
        viewDataBinding.ivExaminationSheet.doClick {
            XPopup.Builder(this).asCustom(AnswerSheetBottomDialog(this).apply {
                setQuestionList(questionViewModel.questionList)
                setCommitClickListener {
                    doCommitQuestion()
                }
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
        // The question id follows the same rule as collectTarget, so the id sent and the flag
        // changed belong to the same question.
        viewDataBinding.ivExaminationCollection.doClick {
            collectPosition = viewDataBinding.vpExamination.currentItem
            val questionItem = questionViewModel.questionList[collectPosition]
            val questionId = if (questionItem.dictId == "5") {
                questionItem.clQuestions!![0].questionId
            } else {
                questionItem.questionId
            }
            if (collectTarget(collectPosition).hasCollect == 0) {
                // 收藏
                viewModel.collectQuestion(questionId)
            } else {
                // 取消收藏
                viewModel.unCollectQuestion(questionId)
            }
        }
        // Keeps one page on each side of the current one alive.
        viewDataBinding.vpExamination.offscreenPageLimit = 1
        viewDataBinding.vpExamination.registerOnPageChangeCallback(vpOnPageChangeCallback)
    }

    override fun initData() {
        val data by lazy {
            (intent.extras?.getBinder("data") as? StringBinder)?.data ?: ""
        }
        val reportBean = Gson().fromJson(data, AnswerReport::class.java)
        // The previous elapsed time defaults to 0 when the extra is absent.
        viewModel.lastAnswerTime = intent.getIntExtra("costTime", 0)
        viewModel.mode = reportBean.mode.toInt()
        viewModel.reHisId = intent.getStringExtra("hisId").orEmpty()
        questionViewModel.mode = viewModel.mode
        // stuAnswer is a comma-separated string, so "A,C" becomes [A, C]; a null or empty one
        // becomes null, which doCommitQuestion counts as unanswered. For dictId "5" items only the
        // first child's answer is rebuilt.
        questionViewModel.questionList = reportBean.cards[0].questionList.apply {
            forEach { questionItem ->
                questionItem.stuAnswerLocal = if (questionItem.stuAnswer.isNullOrEmpty()) null
                else java.util.ArrayList(questionItem.stuAnswer.split(","))
                if (!questionItem.clQuestions.isNullOrEmpty()) {
                    questionItem.clQuestions[0].stuAnswerLocal =
                        if (questionItem.clQuestions[0].stuAnswer.isNullOrEmpty()) null
                        else java.util.ArrayList(questionItem.clQuestions[0].stuAnswer!!.split(","))
                }
                questionItem.titleHeaderName = reportBean.chapterName
            }
            // trailing answer-sheet page
            (this as MutableList<QuestionItem>).add(QuestionItem(dictId = "-1"))
        }
        viewDataBinding.vpExamination.adapter = ExaminationFragmentStateAdapter(this, questionViewModel.questionList)
        // The jump runs 300 ms later in lifecycleScope, so it is dropped if the activity is
        // destroyed first.
        this.lifecycleScope.launch {
            delay(300)
            val currentQuestionId = intent.getStringExtra("currentQuestionId")
            // "-1" means the user was last on the answer sheet; otherwise the target is the first
            // page whose question id matches, using the first child's id for dictId "5". For
            // example, currentQuestionId "12" with questionId 12 at index 3 selects page 3.
            if (currentQuestionId != "-1") {
                viewDataBinding.vpExamination.setCurrentItem(
                    questionViewModel.questionList.indexOfFirst { item ->
                        if (item.dictId == "5") {
                            currentQuestionId != null &&
                                item.clQuestions!![0].questionId == currentQuestionId.toInt()
                        } else {
                            currentQuestionId != null && item.questionId == currentQuestionId.toInt()
                        }
                    }
                )
            } else {
                viewDataBinding.vpExamination.setCurrentItem(questionViewModel.questionList.size)
            }
        }
    }

    /**
     * Back press opens the exit confirmation instead of closing at once.
     */
    override fun onBackPressed() {
        doFinishPage()
    }

    private fun doFinishPage() {
        XPopup.Builder(this).asCustom(
            ConfirmDialog(this)
                .setTitle("确定要退出练习？")
                .setContent("退出后未完成的练习会保存在【答题记录】中")
                .setLeftButton("确定退出") {
                    // Leaving resubmits the list with 0 as the first argument, while submitting
                    // uses 1; the result goes through commitQuestionUiState in startObserve.
                    viewModel.reCommitQuestion(0, questionViewModel.questionList)
                }
                .setRightButton("继续练习", 1)
        ).show()
    }

    /**
     * Only question types "0", "1" and "4" must have an answer, both top-level and inside dictId
     * "5" groups; any other type, including the "-1" answer-sheet item, never clears the flag.
     */
    private fun doCommitQuestion() {
        var flag = true
        questionViewModel.questionList.forEachIndexed { _, questionItem ->
            if (questionItem.dictId == "5") {
                questionItem.clQuestions?.forEach { clQuestionItem ->
                    if (clQuestionItem.dictId == "0" ||
                        clQuestionItem.dictId == "1" ||
                        clQuestionItem.dictId == "4"
                    ) {
                        if (clQuestionItem.stuAnswerLocal.isNullOrEmpty()) {
                            flag = false
                        }
                    }
                }
            } else if (questionItem.dictId == "0" ||
                questionItem.dictId == "1" ||
                questionItem.dictId == "4"
            ) {
                if (questionItem.stuAnswerLocal.isNullOrEmpty()) {
                    flag = false
                }
            }
        }
        // A complete sheet is submitted at once; an incomplete one needs confirmation first.
        if (flag) {
            viewModel.reCommitQuestion(1, questionViewModel.questionList)
        } else {
            XPopup.Builder(this).asCustom(
                ConfirmDialog(this)
                    .setTitle("您还有题目没做完，确定交卷吗？")
                    .setLeftButton("取消", 1)
                    .setRightButton("确定") {
                        viewModel.reCommitQuestion(1, questionViewModel.questionList)
                    }
            ).show()
        }
    }

    /**
     * On each page change this redraws the collect icon from the stored flag, tells the view model
     * whether the answer sheet is showing, and records the current question id, "-1" for the
     * sheet.
     */
    private val vpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val questionItem = questionViewModel.questionList[position]
            val currentQuestionItem = if (questionItem.dictId == "5") {
                questionItem.clQuestions!![0]
            } else {
                questionItem
            }
            if (currentQuestionItem.hasCollect == 0) {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_no)
            } else {
                viewDataBinding.ivExaminationCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
            }
            viewModel.answerSheetPage.value = currentQuestionItem.dictId == "-1"
            // The recorded id follows the same rule as the collect and jump code, so reopening
            // with this id can find this page again.
            viewModel.currentQuestionId = if (currentQuestionItem.dictId == "-1") {
                "-1"
            } else {
                if (currentQuestionItem.dictId == "5") {
                    currentQuestionItem.clQuestions!![0].questionId.toString()
                } else {
                    currentQuestionItem.questionId.toString()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback object is registered in initView, so the same instance is removed here.
        viewDataBinding.vpExamination.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
    }

    /**
     * Returns false for the base class's delayContentView setting.
     */
    override val delayContentView: Boolean get() {
        return false
    }
}
