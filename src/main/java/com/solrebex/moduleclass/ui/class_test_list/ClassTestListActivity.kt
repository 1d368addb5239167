package com.solrebex.moduleclass.ui.class_test_list

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.class_test.ClassTestAnswerActivity
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.libbaseprovider.events.RefreshClassTestList
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.ui.collectPageState
import com.solrebex.moduleclass.databinding.ActivityClassTestListBinding
import com.solrebex.moduleclass.model.bean.ClassTest
import com.solrebex.moduleclass.model.bean.ClassTestDetail
import dagger.hilt.android.AndroidEntryPoint

/**
 * 班级测试: extra classId. A test not handed in opens the answer page (ClassTestAnswerActivity)
 * with its questions and any saved answers; a handed-in one opens its result. The answer page
 * sends RefreshClassTestList after a commit.
 */
@AndroidEntryPoint
class ClassTestListActivity : Hilt_ClassTestListActivity<ActivityClassTestListBinding, ClassTestListViewModel>(R.layout.activity_class_test_list) {

    override val viewModel: ClassTestListViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectPageState(viewModel.classTestUiState, binding.pageRefreshLayout) { it.page }
        collectUiStateFlow(viewModel.classTestDetailUiState) { detail ->
            viewModel.currentTest?.let { startAnswer(it, detail) }
        }
        collectUiStateFlow(viewModel.classTestResultUiState) { result ->
            val bundle = Bundle()
            bundle.putBinder("data", StringBinder(Gson().toJson(result)))
            ARouter.getInstance().build("/moduleClass/classResult")
                .with(bundle).withBoolean("isPlus", true)
                .navigation()
        }
        receiveEvent<RefreshClassTestList> {
            binding.pageRefreshLayout.refresh()
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ClassTest.ClassTestItem>(R.layout.item_class_test)
            onClick(R.id.ll_item_class_test_root) {
                val model = getModel<ClassTest.ClassTestItem>()
                if (model.status == "2") viewModel.requestClassTestResultData(model)
                else viewModel.requestClassTestDetailData(model)
            }
        }
        binding.pageRefreshLayout.onRefresh {
            viewModel.requestClassTestData(index)
        }
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        binding.pageRefreshLayout.refresh()
    }

    /**
     * The answer page reads its questions as JSON: per section a header item (dictId "-2"), then
     * the section's questions numbered from 1 with their saved answers restored, then one trailer
     * item (dictId "-1").
     */
    private fun startAnswer(item: ClassTest.ClassTestItem, detail: ClassTestDetail) {
        val questions = arrayListOf<QuestionItem>()
        detail.sections.forEach { section ->
            questions.add(QuestionItem(dictId = "-2", titleName = section.name, titleContent = section.intro.orEmpty()))
            section.questionList.forEachIndexed { index, questionItem ->
                questionItem.allQuestionNum = section.questionList.size
                questionItem.currentQuestionNum = index + 1
                questionItem.titleHeaderName = section.name
                //组合题: answers are restored on its sub-questions
                if (questionItem.dictId == "5") questionItem.clQuestions?.forEach { restoreAnswer(it) }
                else restoreAnswer(questionItem)
                questions.add(questionItem)
            }
        }
        questions.add(QuestionItem(dictId = "-1"))

        val intent = Intent(this, ClassTestAnswerActivity::class.java)
        intent.putExtras(Bundle().apply { putBinder("data", StringBinder(Gson().toJson(questions))) })
        intent.putExtra("isPlus", true)
        intent.putExtra("currentQuestionId", "")
        intent.putExtra("id", item.testId)
        intent.putExtra("courseName", item.name)
        // "0" shows the hand-in button of the answer sheet.
        intent.putExtra("fromType", "0")
        intent.putExtra("finishedGoToResult", "1")
        intent.putExtra("costTime", item.costTime?.toIntOrNull() ?: 0)
        startActivity(intent)
    }

    /** Text and picture questions (dictId 2, 3) get their text and image back, the rest their letters. */
    private fun restoreAnswer(q: QuestionItem) {
        if (q.dictId in listOf("2", "3")) {
            q.inputTextAnswer = q.stuAnswer.orEmpty()
            q.inputImageUrl = q.answerUrl
        } else {
            q.stuAnswerLocal = if (q.stuAnswer.isNullOrEmpty()) null else ArrayList(q.stuAnswer!!.split(","))
        }
    }
}
