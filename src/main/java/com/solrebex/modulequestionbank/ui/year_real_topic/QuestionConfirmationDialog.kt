/*
 * A popup built from a paper's fields. onCreate fills in the title and info, and shows a resume
 * button only when there is a previous attempt, labelled by whether that attempt was handed in.
 * Start opens ExaminationPlusActivity with just the paper id, qCode as unit, and the title. Resume
 * posts lastHisId to "bank/history/info" and sends the returned report, serialized with Gson
 * through a StringBinder, either to AnswerReportActivity or to ReExaminationPlusActivity. Both
 * choices use the same test on finish.
 */
package com.solrebex.modulequestionbank.ui.year_real_topic

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libanswer.model.bean.AnswerReport
import com.solrebex.libanswer.ui.examination_plus.ExaminationPlusActivity
import com.solrebex.libanswer.ui.examination_plus.ReExaminationPlusActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.findFragmentActivity
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity

/**
 * Asks before a paper starts: shows the paper and, for its latest attempt, offers to continue it
 * (unfinished) or to see its report (handed in); "start" always begins a new attempt.
 * qCode is the paper's kind ("1" real, "2" mock, "3" album), kept with the attempt as its unit.
 */
class QuestionConfirmationDialog(
    context: Context,
    private val paperId: String,
    private val title: String,
    private val categoryName: String,
    private val questionNum: String,
    private val score: String,
    private val testTime: String,
    private val qCode: String,
    private val lastHisId: String,
    private val finish: String,
    private val defCurrentQuestionId: String,
    private val defCostTime: String,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_question_confirmation

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_question_confirmation_title).text = title
        findViewById<TextView>(R.id.tv_question_confirmation_info).text =
            "$categoryName\n共${questionNum}题 · 满分${score}分 · 限时${testTime}分钟"
        val resume = findViewById<TextView>(R.id.tv_question_confirmation_resume)
        when {
            // An empty lastHisId means there is no previous attempt, so the resume button is
            // hidden.
            lastHisId.isEmpty() -> resume.gone()
            // Only "1" counts as handed in. Any other value, including "", is treated as
            // unfinished.
            finish == "1" -> resume.apply { visible(); text = "查看上次报告" }
            else -> resume.apply { visible(); text = "继续上次作答" }
        }
        findViewById<TextView>(R.id.tv_question_confirmation_cancel).doClick { dismiss() }
        findViewById<TextView>(R.id.tv_question_confirmation_start).doClick {
            // No hisId, position or cost time is passed here.
            context.startActivity(Intent(context, ExaminationPlusActivity::class.java).apply {
                putExtra("paperId", paperId)
                putExtra("unit", qCode)
                putExtra("titleName", title)
            })
            dismiss()
        }
        resume.doClick { openLastAttempt() }
    }

    /** The last attempt's answers and scoring come from its answer record. */
    private fun openLastAttempt() = context.findFragmentActivity().scopeDialog {
        // If the request throws, nothing after await runs, so no screen opens and the popup stays.
        val report = Post<AnswerReport>("bank/history/info") { json("hisId" to lastHisId) }.await()
        val data = bundleOf().apply { putBinder("data", StringBinder(Gson().toJson(report))) }
        // Uses the same finish test as the button label, so the screen opened always matches what
        // the label offered.
        val target = if (finish == "1") AnswerReportActivity::class.java else ReExaminationPlusActivity::class.java
        context.startActivity(Intent(context, target).apply {
            putExtras(data)
            putExtra("paperId", paperId)
            putExtra("hisId", lastHisId)
            putExtra("unit", qCode)
            putExtra("titleName", title)
            putExtra("currentQuestionId", defCurrentQuestionId)
            // For example, defCostTime "95" is sent as 95, and "" or a non-number is sent as 0.
            putExtra("costTime", defCostTime.toIntOrNull() ?: 0)
        })
        dismiss()
    }
}
