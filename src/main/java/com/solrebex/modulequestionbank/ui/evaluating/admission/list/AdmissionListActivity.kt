/*
 * Shows the admission tests in a pull-to-refresh list and reloads them from the test-list endpoint
 * each time the screen resumes. Tapping an item fetches data and opens either the result screen or
 * the answer screen. It can also show a confirm dialog instead. Both screens get their payload as
 * Gson JSON, wrapped in a StringBinder under the key "data". The answer screen gets a flat
 * question list with section header and footer marker items, with any saved answers already
 * restored.
 */
package com.solrebex.modulequestionbank.ui.evaluating.admission.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.class_test.ClassTestAnswerActivity
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAdmissionListBinding
import com.solrebex.modulequestionbank.model.bean.ClassTestDetail
import com.solrebex.modulequestionbank.model.bean.ClassTestResult
import com.solrebex.modulequestionbank.model.bean.TestList
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 入学测试列表
 */

@AndroidEntryPoint
class AdmissionListActivity :
    Hilt_AdmissionListActivity<ActivityAdmissionListBinding>(R.layout.activity_admission_list) {
    override fun initData() {

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list loads on first open and reloads whenever this screen
        // comes back to the foreground, for example after an opened test or result screen is
        // closed.
        binding.pageRefreshLayout.autoRefresh()
    }

    override fun initView() {
        binding.recyclerView.linear().setup {

            addType<TestList.TestListItem>(R.layout.item_admission_list)

            // An item with finish "1" goes to results when status is "2" and to the test for any
            // other status (finish "1", status "3" opens the test). Any other finish value shows
            // the confirm dialog with finishedGoToResult(true).
            onClick(R.id.sl_item_admission_list_root) {
                val itemModel = getModel<TestList.TestListItem>()

                if (itemModel.finish == "1") {
                    when (itemModel.status) {
                        "1" -> startTestAct(itemModel = itemModel)
                        // 已完成，查看结果
                        "2" -> startResultAct(itemModel = itemModel)
                        else -> startTestAct(itemModel = itemModel)
                    }
                } else {
                    //提示
                    XPopup.Builder(this@AdmissionListActivity).asCustom(
                        AdmissionListConfirmDialog(this@AdmissionListActivity).setData(
                            itemModel
                        ).finishedGoToResult(true)
                    ).show()
                }
            }
        }

        binding.pageRefreshLayout.onRefresh {
            scope {
                val testList =
                    Post<TestList>("cx/test/testList") {
                        json(
                            "type" to "2", "subject" to ""
                        )
                    }.await()

                // The lambda returns false to report that there is no further page, so the list is
                // only ever filled by the single refresh request.
                addData(testList.testLists) { false }
            }
        }
    }

    private fun startResultAct(itemModel: TestList.TestListItem) {
        // scopeDialog keeps a dialog up while the request runs, and navigation happens only after
        // the result has arrived.
        scopeDialog {

            val mTestResult =
                Post<ClassTestResult>("cx/test/result") { json("testId" to itemModel.testId) }.await()

            val bundle = Bundle().apply {
                val gson = Gson()
                val s = gson.toJson(mTestResult)
                putBinder("data", StringBinder(s))
            }
            // The target screen must read the "data" binder and decode the same ClassTestResult
            // JSON, and isPlus is passed as true.
            ARouter.getInstance().build("/moduleClass/classResult")
                .with(bundle).withBoolean("isPlus", true)
                .navigation()

        }
    }

    /**
     * Loads the test detail and turns its sections into the flat, ordered list that
     * ClassTestAnswerActivity pages through.
     */
    private fun startTestAct(itemModel: TestList.TestListItem) {
        scopeDialog {

            val classTestDetail =
                Post<ClassTestDetail>("cx/test/info") {
                    json("testId" to itemModel.testId)
                }.await()

            val questions = arrayListOf<QuestionItem>()

            // Each section adds a header item with dictId "-2" carrying its name and intro,
            // followed by its questions. For two sections of 3 and 2 questions, with the footer
            // added later, the list has 1+3+1+2+1 = 8 items.
            classTestDetail.sections.forEach { section ->
                //添加一个头部数据
                questions.add(
                    QuestionItem(
                        dictId = "-2",
                        titleName = section.name,
                        titleContent = section.intro
                    )
                )
                val allQuestionNum = section.questionList.size
                // Numbering restarts in each section, so the second of three questions gets
                // currentQuestionNum 2 and allQuestionNum 3.
                section.questionList.forEachIndexed { index, questionItem ->
                    questionItem.allQuestionNum = allQuestionNum
                    questionItem.currentQuestionNum = index + 1
                    questionItem.titleHeaderName = section.name

                    //组合题
                    if (questionItem.dictId == "5") {
                        // Sub-questions of a dictId "5" item get the same answer restoring as
                        // top-level questions but no numbering. A null clQuestions is skipped.
                        questionItem.clQuestions?.forEach { subQuestionItem ->
                            if (subQuestionItem.dictId in listOf("2", "3")) {
                                subQuestionItem.inputTextAnswer = subQuestionItem.stuAnswer ?: ""
                                subQuestionItem.inputImageUrl = subQuestionItem.answerUrl ?: ""
                            } else {
                                subQuestionItem.stuAnswerLocal =
                                    if (subQuestionItem.stuAnswer.isNullOrEmpty()) null
                                    else ArrayList(subQuestionItem.stuAnswer!!.split(","))
                            }

                        }
                    } else {

                        // Types "2" and "3" restore the typed text and image URL, using "" when
                        // the value is null. Other types split the stored answer on commas, so
                        // "A,C" becomes ["A","C"], and a null or empty answer leaves
                        // stuAnswerLocal null.
                        if (questionItem.dictId in listOf("2", "3")) {
                            questionItem.inputTextAnswer = questionItem.stuAnswer ?: ""
                            questionItem.inputImageUrl = questionItem.answerUrl ?: ""
                        } else {
                            questionItem.stuAnswerLocal =
                                if (questionItem.stuAnswer.isNullOrEmpty()) null
                                else ArrayList(questionItem.stuAnswer!!.split(","))
                        }
                    }

                    questions.add(questionItem)
                }

            }

            //添加一个尾部数据
            questions.add(
                QuestionItem(
                    dictId = "-1",
                )
            )

            val bundle = Bundle().apply {
                val gson = Gson()
                val s = gson.toJson(questions)
                putBinder("data", StringBinder(s))
            }

            // costTime is parsed with toIntOrNull, so a non-numeric value gives null. A null value
            // matches no branch below, and the extra is then not written at all.
            val params = listOf(
                "isPlus" to true,
                "currentQuestionId" to "",
                "id" to itemModel.testId,
                "courseName" to itemModel.name,
                "fromType" to "1",
                "costTime" to (itemModel.costTime.toIntOrNull())
            )

            // The question bundle is added first and the typed params after it. In the dispatch
            // below, String is checked before CharSequence. Array and ArrayList are cast to
            // Serializable before the general Serializable branch.
            val intent = Intent(this@AdmissionListActivity, ClassTestAnswerActivity::class.java)
            intent.putExtras(bundle)
            // 按值的类型写入对应的 extra
            params.forEach { (key, value) ->
                when (value) {
                    is Int -> intent.putExtra(key, value)
                    is Byte -> intent.putExtra(key, value)
                    is Char -> intent.putExtra(key, value)
                    is Short -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is String -> intent.putExtra(key, value)
                    is CharSequence -> intent.putExtra(key, value as CharSequence)
                    is Parcelable -> intent.putExtra(key, value as Parcelable)
                    is Array<*> -> intent.putExtra(key, value as Serializable)
                    is ArrayList<*> -> intent.putExtra(key, value as Serializable)
                    is Serializable -> intent.putExtra(key, value)
                    is BooleanArray -> intent.putExtra(key, value)
                    is ByteArray -> intent.putExtra(key, value)
                    is ShortArray -> intent.putExtra(key, value)
                    is CharArray -> intent.putExtra(key, value)
                    is IntArray -> intent.putExtra(key, value)
                    is LongArray -> intent.putExtra(key, value)
                    is FloatArray -> intent.putExtra(key, value)
                    is DoubleArray -> intent.putExtra(key, value)
                    is Bundle -> intent.putExtra(key, value as Bundle)
                    is Intent -> intent.putExtra(key, value as Parcelable)
                }
            }
            // The answer screen is started only after the detail request succeeds and all the
            // extras are in place.
            startActivity(intent)
        }
    }
}
