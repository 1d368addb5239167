package com.solrebex.modulequestionbank.ui.answer_report

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.examination.ExaminationActivity
import com.solrebex.libanswer.ui.examination_plus.ExaminationPlusActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAnswerReportBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The report of a handed-in exercise or paper (extra "data": the AnswerReport as JSON): the
 * server's counts and score, an answer card per section (green right, red wrong, grey not
 * answered; a cell opens the analysis at that question), the analysis of all or of the wrong
 * questions, and "continue" for another round of the same chapter.
 */
@AndroidEntryPoint
class AnswerReportActivity :
    Hilt_AnswerReportActivity<ActivityAnswerReportBinding, AnswerReportViewModel>(R.layout.activity_answer_report) {

    override val viewModel: AnswerReportViewModel by viewModels()
    override val delayContentView: Boolean get() = false

    /** One cell of the answer card: its page in the analysis list and whether it was right. */
    class Cell(val num: Int, val page: Int, val right: Boolean?) {
        /** Read by the shared item_answer_result layout under the number. */
        val stateStr: String get() = when (right) { true -> "对"; false -> "错"; null -> "未答" }
        val stateColor: Int get() = color(right)
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.reportUiState) { show(it) }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        // five cells a row; a section's title takes a whole row
        viewDataBinding.rvAnswerReport.layoutManager = GridLayoutManager(this, 5).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (viewDataBinding.rvAnswerReport.models?.getOrNull(position) is Cell) 1 else 5
            }
        }
        viewDataBinding.rvAnswerReport.setup {
            addType<AnswerReport.AnswerReportCardItem>(R.layout.item_answer_result_header)
            addType<Cell>(R.layout.item_answer_result)
            onBind {
                (getModelOrNull<Any>() as? Cell)?.let { cell ->
                    findView<TextView>(R.id.tv_item_answer_result_position).apply {
                        text = cell.num.toString()
                        setBackgroundColor(color(cell.right))
                    }
                }
            }
            onClick(R.id.tv_item_answer_result_position) {
                openAnalysis(false, getModel<Cell>().page)
            }
        }
        viewDataBinding.tvAnswerReportBottomAllQuestion.doClick { openAnalysis(false, -1) }
        viewDataBinding.tvAnswerReportBottomErrorQuestion.doClick { openAnalysis(true, -1) }
        viewDataBinding.tvContinue.doClick {
            val report = viewModel.data.value ?: return@doClick
            if (report.paperId.isNotEmpty()) {
                startActivity(Intent(this, ExaminationPlusActivity::class.java).apply {
                    putExtra("paperId", report.paperId)
                    putExtra("titleName", report.chapterName)
                    putExtra("unit", intent.getStringExtra("unit"))
                })
            } else {
                startActivity(Intent(this, ExaminationActivity::class.java).apply {
                    putExtra("chapterId", intent.getIntExtra("chapterId", report.chapterId.toIntOrNull() ?: -1))
                    putExtra("size", intent.getIntExtra("size", 10))
                    putExtra("type", intent.getIntExtra("type", 0))
                    putExtra("mode", intent.getIntExtra("mode", report.mode.toIntOrNull() ?: 0))
                    putExtra("titleHeaderName", report.chapterName)
                })
            }
            finish()
        }
    }

    override fun initData() {
        val json = (intent.extras?.getBinder("data") as? StringBinder)?.data.orEmpty()
        val report = if (json.isEmpty()) null else Gson().fromJson(json, AnswerReport::class.java)
        when {
            report == null -> intent.getStringExtra("hisId")?.let { viewModel.requestQuestionHisSuccessInfo(it) }
            // the exam screens pass the commit's answer; the record keeps the full one
            report.cards.isEmpty() && report.hisId.isNotEmpty() -> viewModel.requestQuestionHisSuccessInfo(report.hisId)
            else -> show(report)
        }
    }

    private fun show(report: AnswerReport) {
        viewModel.data.value = report
        viewDataBinding.tvAnswerReportChapterName.text = report.chapterName
        val seconds = report.costTime.toIntOrNull() ?: 0
        viewDataBinding.answerReportCostTime.text = "用时 ${DateUtil.sumSecondToTime(seconds)}"
        viewDataBinding.tvAnswerReportSubmitTime.text = "交卷时间 ${report.updateTime}"
        val total = report.totalNum.toFloatOrNull() ?: 0f
        viewDataBinding.arpvAnswerReport.setProgress(if (total == 0f) 0f else (report.correctNum.toFloatOrNull() ?: 0f) * 100 / total)
        val models = mutableListOf<Any>()
        var page = 0
        report.cards.forEach { card ->
            if (report.cards.size > 1) {
                models.add(card)
                page++ // the section's header page in the analysis
            }
            card.questionList.forEachIndexed { index, question ->
                models.add(Cell(index + 1, page, isRight(question)))
                page++
            }
        }
        viewDataBinding.rvAnswerReport.models = models
    }

    /** The analysis of the report's questions (only the wrong ones with onlyWrong), from page. */
    private fun openAnalysis(onlyWrong: Boolean, page: Int) {
        val report = viewModel.data.value ?: return
        val multi = report.cards.size > 1
        val list = mutableListOf<QuestionItem>()
        report.cards.forEach { card ->
            val questions = card.questionList.filter { !onlyWrong || isRight(it) == false }
            if (multi && questions.isNotEmpty()) list.add(QuestionItem(dictId = "-2", dictName = card.name, tagsTotal = card.intro))
            questions.forEachIndexed { index, q ->
                restoreAnswer(q)
                if (multi) {
                    q.allQuestionNum = questions.size
                    q.currentQuestionNum = index + 1
                }
                q.titleHeaderName = card.name.ifEmpty { report.chapterName }
                list.add(q)
            }
        }
        if (list.isEmpty()) {
            showToast(if (onlyWrong) "没有错题" else "没有题目")
            return
        }
        val target = if (multi || report.paperId.isNotEmpty()) ExaminationPlusActivity::class.java else ExaminationActivity::class.java
        startActivity(Intent(this, target).apply {
            putExtras(bundleOf().apply { putBinder("data", StringBinder(Gson().toJson(list))) })
            putExtra("pagePosition", if (onlyWrong) -1 else page)
            putExtra("mode", report.mode.toIntOrNull() ?: 0)
            putExtra("titleHeaderName", report.chapterName)
            putExtra("titleName", report.chapterName) // the paper's analysis reads this one
        })
    }

    companion object {
        /** Shows a question as answered: its saved answer back in place and the analysis open. */
        fun restoreAnswer(q: QuestionItem) {
            (listOf(q) + q.clQuestions.orEmpty()).forEach {
                val saved = it.stuAnswer.orEmpty()
                if (it.dictId in listOf("2", "3")) {
                    it.inputTextAnswer = saved
                    it.inputImageUrl = it.answerUrl
                } else {
                    it.stuAnswerLocal = if (saved.isEmpty()) null else ArrayList(saved.split(","))
                }
                it.answerFinish = true
            }
        }

        /** As the server scores: null when not answered. */
        fun isRight(q: QuestionItem): Boolean? {
            val parts = if (q.dictId == "5" && !q.clQuestions.isNullOrEmpty()) q.clQuestions else listOf(q)
            val results = parts.map { part ->
                val saved = part.stuAnswer.orEmpty()
                when {
                    saved.isBlank() -> null
                    part.dictId in listOf("0", "1", "4") -> letters(saved) == letters(part.answer)
                    else -> saved.replace(Regex("\\s"), "").equals(part.answer.replace(Regex("\\s"), ""), true)
                }
            }
            // wrong when a part is wrong; else an unanswered part leaves it unanswered
            return if (false in results) false else if (null in results) null else true
        }

        /** Green right, red wrong, grey not answered. */
        fun color(right: Boolean?): Int = when (right) {
            true -> Color.parseColor("#49D09F")
            false -> Color.parseColor("#FB6A64")
            null -> Color.parseColor("#C8CCD4")
        }

        private fun letters(v: String) = v.uppercase().filter { it in 'A'..'Z' }.toList().sorted().joinToString("")
    }
}
