/*
 * A confirm popup for a placement test. setData and finishedGoToResult configure it before it is
 * shown. onCreate fills the title, info and start label from the item. Start posts the test id to
 * "cx/test/info", flattens the returned sections into one page list with each saved answer
 * restored, serializes it with Gson through a StringBinder, and opens ClassTestAnswerActivity. If
 * setData was never called, onCreate returns early and the buttons get no handlers.
 */
package com.solrebex.modulequestionbank.ui.evaluating.admission.list

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.class_test.ClassTestAnswerActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.findFragmentActivity
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.model.bean.ClassTestDetail
import com.solrebex.modulequestionbank.model.bean.TestList

/**
 * Asks before a placement test starts; "start" fetches the test's questions and opens it to be
 * answered, resuming at the question where it was left. With finishedGoToResult, handing it in
 * opens the result.
 */
class AdmissionListConfirmDialog(context: Context) : CenterPopupView(context) {

    /**
     * Stays null until setData. In that case onCreate leaves the layout's own texts and sets no
     * click handlers.
     */
    private var item: TestList.TestListItem? = null
    private var goToResult = false

    fun setData(item: TestList.TestListItem): AdmissionListConfirmDialog {
        this.item = item
        return this
    }

    fun finishedGoToResult(goToResult: Boolean): AdmissionListConfirmDialog {
        this.goToResult = goToResult
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_admission_list_confirm

    override fun onCreate() {
        super.onCreate()
        val test = item ?: return
        findViewById<TextView>(R.id.tv_admission_confirm_title).text = test.name
        findViewById<TextView>(R.id.tv_admission_confirm_info).text =
            "共${test.questionNum}题，满分${test.totalScore}分。\n退出时会保存作答，交卷后可查看结果。"
        // Status "1" only changes the label to "continue". Both labels run the same start.
        findViewById<TextView>(R.id.tv_admission_confirm_start).text = if (test.status == "1") "继续测试" else "开始测试"
        findViewById<TextView>(R.id.tv_admission_confirm_cancel).doClick { dismiss() }
        findViewById<TextView>(R.id.tv_admission_confirm_start).doClick { start(test) }
    }

    /**
     * If the request throws, the code after await does not run, so nothing is opened and this
     * popup stays showing.
     */
    private fun start(test: TestList.TestListItem) = context.findFragmentActivity().scopeDialog {
        val detail = Post<ClassTestDetail>("cx/test/info") { json("testId" to test.testId) }.await()
        val pages = arrayListOf<QuestionItem>()
        detail.sections.forEach { section ->
            pages.add(QuestionItem(dictId = "-2", titleName = section.name, titleContent = section.intro))
            section.questionList.forEachIndexed { index, question ->
                question.allQuestionNum = section.questionList.size
                question.currentQuestionNum = index + 1
                question.titleHeaderName = section.name
                (listOf(question) + question.clQuestions.orEmpty()).forEach {
                    // Types "2" and "3" restore typed text and an image URL. Other types split the
                    // comma-separated stuAnswer, so "A,C" becomes [A, C]. A null or empty
                    // stuAnswer leaves stuAnswerLocal as it was.
                    if (it.dictId in listOf("2", "3")) {
                        it.inputTextAnswer = it.stuAnswer.orEmpty()
                        it.inputImageUrl = it.answerUrl
                    } else if (!it.stuAnswer.isNullOrEmpty()) {
                        it.stuAnswerLocal = ArrayList(it.stuAnswer.split(","))
                    }
                }
                pages.add(question)
            }
        }
        // A final page with dictId "-1" closes the list after every section.
        pages.add(QuestionItem(dictId = "-1"))
        context.startActivity(Intent(context, ClassTestAnswerActivity::class.java).apply {
            putExtras(bundleOf().apply { putBinder("data", StringBinder(Gson().toJson(pages))) })
            putExtra("isPlus", true)
            putExtra("id", test.testId)
            putExtra("courseName", test.name)
            putExtra("fromType", "0")
            putExtra("currentQuestionId", "")
            // A costTime that is not a number is sent as 0.
            putExtra("costTime", test.costTime.toIntOrNull() ?: 0)
            // Only set when goToResult is true, and then as the string "1", not a Boolean.
            if (goToResult) putExtra("finishedGoToResult", "1")
        })
        // Dismissed only after the answer screen has been started.
        dismiss()
    }
}
