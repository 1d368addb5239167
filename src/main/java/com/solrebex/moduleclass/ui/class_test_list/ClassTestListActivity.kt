package com.solrebex.moduleclass.ui.class_test_list

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.libbaseprovider.events.RefreshClassTestList
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityClassTestListBinding
import com.solrebex.moduleclass.model.bean.ClassTest
import com.solrebex.moduleclass.model.bean.ClassTestDetail
import dagger.hilt.android.AndroidEntryPoint

/**
 * 班级测试: extra classId. A test not handed in opens the answer page (libanswer's
 * ClassTestAnswerActivity) with its questions and any saved answers; a handed-in one opens its
 * result. The answer page sends RefreshClassTestList after a commit.
 */
@AndroidEntryPoint
class ClassTestListActivity : Hilt_ClassTestListActivity<ActivityClassTestListBinding, ClassTestListViewModel>(R.layout.activity_class_test_list) {

    override val viewModel: ClassTestListViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    override fun startObserve() {
        collectUiStateFlow(viewModel.classTestUiState, isTip = false, onError = {
            showToast(it)
            binding.pageRefreshLayout.showError()
        }) { data ->
            binding.pageRefreshLayout.addData(data.page.content) { !data.page.last }
        }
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
        val questions = JsonArray()
        detail.sections.forEach { section ->
            questions.add(JsonObject().apply {
                addProperty("dictId", "-2")
                addProperty("titleName", section.name)
                addProperty("titleContent", section.intro.orEmpty())
            })
            section.questionList.forEachIndexed { index, question ->
                val q = question.deepCopy()
                q.addProperty("allQuestionNum", section.questionList.size)
                q.addProperty("currentQuestionNum", index + 1)
                q.addProperty("titleHeaderName", section.name)
                if (q.get("dictId")?.asString == "5") {
                    q.getAsJsonArray("clQuestions")?.forEach { restoreAnswer(it.asJsonObject) }
                } else {
                    restoreAnswer(q)
                }
                questions.add(q)
            }
        }
        questions.add(JsonObject().apply { addProperty("dictId", "-1") })

        val intent = Intent()
        intent.setClassName(this, ANSWER_ACTIVITY)
        intent.putExtras(Bundle().apply { putBinder("data", StringBinder(questions.toString())) })
        intent.putExtra("isPlus", true)
        intent.putExtra("currentQuestionId", "")
        intent.putExtra("id", item.testId)
        intent.putExtra("courseName", item.name)
        intent.putExtra("fromType", "0")
        intent.putExtra("finishedGoToResult", "1")
        intent.putExtra("costTime", item.costTime?.toIntOrNull() ?: 0)
        startActivity(intent)
    }

    /** Text and picture questions (dictId 2, 3) get their text and image back, the rest their letters. */
    private fun restoreAnswer(q: JsonObject) {
        fun str(k: String) = q.get(k)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (str("dictId") in listOf("2", "3")) {
            q.addProperty("inputTextAnswer", str("stuAnswer"))
            q.addProperty("inputImageUrl", str("answerUrl"))
        } else if (str("stuAnswer").isNotEmpty()) {
            q.add("stuAnswerLocal", JsonArray().apply { str("stuAnswer").split(",").forEach { add(it) } })
        }
    }

    companion object {
        /** libanswer's answer page for class tests, started by name: libanswer is a separate module. */
        private const val ANSWER_ACTIVITY = "com.solrebex.libanswer.ui.class_test.ClassTestAnswerActivity"
    }
}
