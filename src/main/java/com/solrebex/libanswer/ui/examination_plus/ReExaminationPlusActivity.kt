/*
 * Shows a retake of an exam paper as a ViewPager2 of pages: for each section a header page (dictId
 * "-2") followed by its questions, then one closing answer-sheet page (dictId "-1"). initData
 * rebuilds that list from an AnswerReport passed as JSON in a StringBinder extra, restores the
 * earlier answers, and shortly afterwards jumps to the page named by the currentQuestionId extra;
 * a list arriving through examinationUiPlusState is flattened the same way. The list lives in
 * QuestionViewModel and is handed to the pager adapter and the answer-sheet dialog, while
 * ExaminationPlusViewModel runs collecting, submitting and the position key that onPageSelected
 * keeps current. Leaving and submitting both go through reCommitQuestionPlus, whose result either
 * just closes the page or also opens the answer report.
 */
package com.solrebex.libanswer.ui.examination_plus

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
import com.solrebex.libanswer.databinding.ActivityExaminationPlusBinding
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.answer_sheet_plus.AnswerSheetPlusBottomDialog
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
class ReExaminationPlusActivity :
    Hilt_ReExaminationPlusActivity<ActivityExaminationPlusBinding, ExaminationPlusViewModel>(R.layout.activity_examination_plus) {
    override val viewModel: ExaminationPlusViewModel by viewModels()
    /**
     * Activity-scoped holder of the flat page list; every page index used in this class is an
     * index into questionViewModel.questionList.
     */
    private val questionViewModel: QuestionViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(
            viewModel.examinationUiPlusState, onError = {
                showToast(it)
                finish()
            }
        ) { data ->
            val newQuestionList = mutableListOf<QuestionItem>()
            // Each section becomes one header item plus its questions, so page indexes run across
            // all sections.
            data.info.forEach { info ->//题库
                info.apply {
                    val head = QuestionItem(
                        dictId = "-2",
                        questionTitleStemBrief = name,
                        titleStem = intro
                    )
                    newQuestionList.add(head)
                }
                info.questionList.forEachIndexed { index, question ->//题目
                    question.apply {
                        // Numbering restarts in each section: a section of 3 questions gives 1/3,
                        // 2/3 and 3/3.
                        allQuestionNum = info.questionList.size
                        currentQuestionNum = index + 1
                        titleHeaderName = info.name
                        newQuestionList.add(question)
                    }
                }
            }
            // A single end item closes the list; it is the answer-sheet page.
            val end = QuestionItem(dictId = "-1")
            newQuestionList.add(end)
            questionViewModel.questionList = newQuestionList
            questionViewModel.mode = 1
            viewDataBinding.vpExaminationPlus.adapter =
                ExaminationPlusFragmentStateAdapter(this@ReExaminationPlusActivity, questionViewModel.questionList)
        }
        collectUiStateFlow(viewModel.collectQuestionUiState) {
            // Updates the cached flag on the page the request was sent from. The next tap on that
            // page then sends the opposite request.
            collectTarget(collectPosition).hasCollect = 1
            // The icon changes only if the user is still on the page that sent the request;
            // otherwise onPageSelected reads the stored flag when that page is shown again.
            if (collectPosition == viewDataBinding.vpExaminationPlus.currentItem) {
                viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
            }
        }
        collectUiStateFlow(viewModel.unCollectQuestionUiState) {
            collectTarget(collectPosition).hasCollect = 0
            if (collectPosition == viewDataBinding.vpExaminationPlus.currentItem) {
                viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_no)
            }
        }
        // A result code of 0 only closes this screen; any other code also opens the answer report.
        collectUiStateFlow(viewModel.commitQuestionPlusUiState) { data ->
            if (data.code == 0) {
                finish()
            } else {
                // 考试交卷成功之后跳转到报告页面
                finish()
                // The report screen is looked up by class name at runtime, so Class.forName throws
                // if that class is not in the app.
                val runCls =
                    Class.forName("com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity")
                val intent = Intent(this@ReExaminationPlusActivity, runCls)
                val bundle = bundleOf()
                // The whole result travels as JSON inside a StringBinder under "data", the same
                // form initData reads its own input in.
                bundle.putBinder("data", StringBinder(Gson().toJson(data)))
                intent.putExtras(bundle)
                intent.putExtra("unit", viewModel.unit)
                startActivity(intent)
            }
        }
        //下一题
        receiveEvent<QuestionNextPage> {
            // Past the last page ViewPager2 clamps the index, so the pager stays on the end page.
            viewDataBinding.vpExaminationPlus.setCurrentItem(it.currentPosition + 1, true)
        }
        //跳转
        receiveEvent<QuestionJumpPage> {
            viewDataBinding.vpExaminationPlus.setCurrentItem(it.pagePosition, true)
        }
        //交卷
        receiveEvent<CommitQuestion> {
            doCommitQuestion()
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.vpExaminationPlus.registerOnPageChangeCallback(vpOnPageChangeCallback)
        // Keeps one built page on each side of the current one.
        viewDataBinding.vpExaminationPlus.offscreenPageLimit = 1
        //退出练习
        viewDataBinding.ivExaminationPlusClose.doClick {
            doFinishPage()
        }
        //草稿本
        viewDataBinding.ivExaminationPlusDraft.doClick {
            viewDataBinding.flExaminationPlusDraft.visible()
            // Opening the draft pad recolours the status bar to match it; closing it restores
            // white with dark-mode status icons.
            statusBarColor(Color.parseColor("#09334E"))
            darkMode(false)
        }
        //关闭草稿本
        viewDataBinding.ivExaminationPlusDraftClose.doClick {
            viewDataBinding.flExaminationPlusDraft.gone()
            statusBarColor(ContextCompat.getColor(applicationContext, R.color.white))
            darkMode(true)
        }
        //收藏
        viewDataBinding.ivExaminationPlusCollection.doClick {
            //找到需要收藏的那题
            collectPosition = viewDataBinding.vpExaminationPlus.currentItem
            // Remembered so the collect response updates this page even if the user swipes away
            // before it arrives.
            val item = questionViewModel.questionList[collectPosition]
            //题目的id
            val questionId = if (item.dictId == "5") {
                item.clQuestions!![0].questionId
            } else {
                item.questionId
            }
            // The stored flag decides the request: 0 sends collect, anything else sends uncollect.
            if (collectTarget(collectPosition).hasCollect == 0) {
                viewModel.collectQuestion(questionId)
            } else {
                viewModel.unCollectQuestion(questionId)
            }
        }
        //撤回
        viewDataBinding.ivExaminationPlusDraftUndo.doClick {
            if (viewDataBinding.dvExaminationPlusDraft.canUndo()) {
                viewDataBinding.dvExaminationPlusDraft.undo()
            }
        }
        //撤销撤回
        viewDataBinding.ivExaminationPlusDraftRedo.doClick {
            if (viewDataBinding.dvExaminationPlusDraft.canRedo()) {
                viewDataBinding.dvExaminationPlusDraft.redo()
            }
        }
        //清除
        viewDataBinding.ivExaminationPlusDraftClear.doClick {
            viewDataBinding.dvExaminationPlusDraft.clear()
        }
        //答题卡
        viewDataBinding.ivExaminationPlusSheet.doClick {
            val answerSheetBottomDialog = AnswerSheetPlusBottomDialog(this@ReExaminationPlusActivity)
            answerSheetBottomDialog.setQuestionList(questionViewModel.questionList)
            answerSheetBottomDialog.setCommitClickListener {
                doCommitQuestion()
            }
            XPopup.Builder(this@ReExaminationPlusActivity).asCustom(answerSheetBottomDialog).show()
        }
    }

    override fun initData() {
        // Missing extras fall back to empty strings, and a missing costTime to 0.
        viewModel.paperId = intent.getStringExtra("paperId") ?: ""
        viewModel.hisId = intent.getStringExtra("hisId") ?: ""
        viewModel.unit = intent.getStringExtra("unit") ?: ""
        viewModel.lastAnswerTime = intent.getIntExtra("costTime", 0)
        questionViewModel.courseName = intent.getStringExtra("titleName") ?: ""
        // Reads the JSON wrapped in the StringBinder; an absent or differently typed binder gives
        // an empty string.
        val dataString by lazy { (intent.extras?.getBinder("data") as? StringBinder)?.data ?: "" }
        val data = Gson().fromJson(dataString, AnswerReport::class.java)
        val newQuestionList = mutableListOf<QuestionItem>()
        // Same flattening as the examinationUiPlusState handler, plus restoring earlier answers.
        data.cards.forEach { info ->//题库
            info.apply {
                val head = QuestionItem(
                    dictId = "-2",
                    questionTitleStemBrief = name,
                    titleStem = intro
                )
                newQuestionList.add(head)
            }
            info.questionList.forEachIndexed { index, question ->//题目
                question.apply {
                    allQuestionNum = info.questionList.size
                    currentQuestionNum = index + 1
                    // The stored answer "A,C" becomes ["A", "C"]; null or empty gives null, which
                    // doCommitQuestion counts as unanswered.
                    question.stuAnswerLocal = if (!question.stuAnswer.isNullOrEmpty()) {
                        ArrayList(question.stuAnswer.split(","))
                    } else {
                        null
                    }
                    titleHeaderName = info.name
                    val clQuestions = question.clQuestions
                    if (!clQuestions.isNullOrEmpty()) {
                        // Only the first sub-question of a material question gets its answer
                        // restored.
                        clQuestions[0].stuAnswerLocal = if (!clQuestions[0].stuAnswer.isNullOrEmpty()) {
                            ArrayList(clQuestions[0].stuAnswer!!.split(","))
                        } else {
                            null
                        }
                    }
                    newQuestionList.add(question)
                }
            }
        }
        val end = QuestionItem(dictId = "-1")
        newQuestionList.add(end)
        questionViewModel.mode = 1
        questionViewModel.questionList = newQuestionList
        viewDataBinding.vpExaminationPlus.adapter =
            ExaminationPlusFragmentStateAdapter(this, questionViewModel.questionList)
        // Restores the position saved in currentQuestionId, whose forms match what onPageSelected
        // writes: "-1", "sectionId_-2" or "sectionId_questionId".
        lifecycleScope.launch {
            val currentQuestionId = intent.getStringExtra("currentQuestionId")
            if (currentQuestionId.isNullOrEmpty()) return@launch
            // The jump runs 300 ms after the adapter is attached.
            delay(300)
            var position = -1
            if (currentQuestionId == "-1") {//最后一页
                // One past the last index; ViewPager2 clamps it to the last page, the end item.
                position = questionViewModel.questionList.size
            } else {
                // For "12_-2" this finds the first item whose sectionId is 12, say at index 5, and
                // steps back to 4, the header in front of it.
                if (currentQuestionId.split("_")[1] == "-2") {//章节id
                    position = questionViewModel.questionList.indexOfFirst { questionItem ->
                        questionItem.sectionId == currentQuestionId.split("_")[0].toInt()
                    }
                    position--
                } else {//题目id
                    // For "12_345" this looks for questionId 345, matching material questions by
                    // their first sub-question, and stops at the first hit.
                    questionViewModel.questionList.forEachIndexed { index, questionItem ->
                        if (questionItem.dictId == "5") {//材料题
                            if (questionItem.clQuestions!![0].questionId == currentQuestionId.split("_")[1].toInt()) {
                                position = index
                                viewDataBinding.vpExaminationPlus.currentItem = position
                                return@launch
                            }
                        } else {//其它
                            if (questionItem.questionId == currentQuestionId.split("_")[1].toInt()) {
                                position = index
                                viewDataBinding.vpExaminationPlus.currentItem = position
                                return@launch
                            }
                        }
                    }
                }
            }
            // If nothing matched, -1 (or -2 from the header branch) is clamped to page 0.
            viewDataBinding.vpExaminationPlus.currentItem = position
        }
    }

    /**
     * Back asks for confirmation instead of closing at once.
     */
    override fun onBackPressed() {
        doFinishPage()
    }

    /**
     * Page index of the latest collect tap; both collect responses apply to this page, not to the
     * current one.
     */
    private var collectPosition = 0

    /**
     * Material questions keep their collect flag on the first sub-question, so reads and writes of
     * hasCollect must all go through here.
     */
    private fun collectTarget(position: Int): QuestionItem {
        val item = questionViewModel.questionList[position]
        return if (item.dictId == "5") item.clQuestions!![0] else item
    }

    private fun doFinishPage() {
        val confirmDialog = ConfirmDialog(this@ReExaminationPlusActivity)
            .setTitle("确定要退出练习？")
            .setContent("退出后未完成的练习会保存在【答题记录】中")
            .setLeftButton("确定退出") {
                // Leaving submits the current answers with 0; the screen closes once
                // commitQuestionPlusUiState reports back.
                viewModel.reCommitQuestionPlus(0, questionViewModel.questionList)
            }
            .setRightButton("继续练习", 1)
        XPopup.Builder(this@ReExaminationPlusActivity)
            .asCustom(confirmDialog)
            .show()
    }

    private val vpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs on every page change, setting the collect icon, the page-type flags and the saved
        // position key from the item on that page.
        override fun onPageSelected(position: Int) {
            //收藏相关
            var item = questionViewModel.questionList[position]
            if (item.dictId == "5") {
                item = item.clQuestions!![0]
            }
            val isCollected = item.hasCollect
            // Header pages cannot be collected, so they show the disabled icon.
            if (item.dictId == "-2") {
                viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_disable)
            } else {
                if (isCollected == 0) {
                    viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_no)
                } else {
                    viewDataBinding.ivExaminationPlusCollection.setImageResource(R.mipmap.icon_examination_collection_yes)
                }
            }
            //答题相关
            viewModel.answerSheetPage.value = item.dictId == "-1"
            viewModel.answerPartPage.value = item.dictId == "-2"
            // The key format is what initData parses on the next retake; a header is saved by the
            // sectionId of the item after it.
            when (item.dictId) {
                "5" -> viewModel.currentQuestionId =
                    "${item.sectionId}_${item.clQuestions!![0].questionId}"

                "-1" -> viewModel.currentQuestionId = "-1"
                "-2" -> viewModel.currentQuestionId =
                    "${questionViewModel.questionList[position + 1].sectionId}_-2"

                else -> viewModel.currentQuestionId = "${item.sectionId}_${item.questionId}"
            }
        }
    }

    private fun doCommitQuestion() {
        var isOK = true
        // Only dictIds "0", "1" and "4", top-level or inside a material question, count toward
        // completeness; other items are never checked.
        questionViewModel.questionList.forEach {
            when (it.dictId) {
                "0", "1", "4" -> {
                    if (it.stuAnswerLocal.isNullOrEmpty()) {
                        isOK = false
                    }
                }

                "5" -> {
                    it.clQuestions?.forEach { item ->
                        when (item.dictId) {
                            "0", "1", "4" -> {
                                if (item.stuAnswerLocal.isNullOrEmpty()) {
                                    isOK = false
                                }
                            }
                        }
                    }
                }
            }
        }
        // All checked items answered submits straight away with 1; otherwise the same submit waits
        // behind a confirm dialog.
        if (isOK) {
            viewModel.reCommitQuestionPlus(1, questionViewModel.questionList)
        } else {
            val confirmDialog = ConfirmDialog(this@ReExaminationPlusActivity)
                .setTitle("您还有题目没做完，确定交卷吗？")
                .setLeftButton("取消", 1)
                .setRightButton("确定") {
                    viewModel.reCommitQuestionPlus(1, questionViewModel.questionList)
                }
            XPopup.Builder(this@ReExaminationPlusActivity)
                .asCustom(confirmDialog)
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initView so the pager stops calling into this
        // activity.
        viewDataBinding.vpExaminationPlus.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
    }

    override val delayContentView: Boolean
        get() = false
}
