package com.solrebex.moduleclass.ui.class_result

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityClassResultBinding
import com.solrebex.moduleclass.model.bean.ClassTestResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * 测试成绩 (/moduleClass/classResult). The result comes as JSON in a StringBinder under "data"
 * (from the answer page or a test list); with only a "testId" extra it is requested. Shows the
 * score against the full score, the right/wrong counts, the time used and each section's answer
 * card (green right, red wrong, grey unanswered).
 */
@AndroidEntryPoint
class ClassResultActivity : Hilt_ClassResultActivity<ActivityClassResultBinding, ClassResultViewModel>(R.layout.activity_class_result) {

    override val viewModel: ClassResultViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.classTestResultUiState) { result ->
            binding.model = result
            binding.hbClassResult.setTitleText(result.name.ifEmpty { "测试成绩" })
            val total = result.totalNum?.toFloatOrNull() ?: 0f
            val correct = result.correctNum?.toFloatOrNull() ?: 0f
            binding.cpvClassResult.setProgress(if (total > 0f) correct / total else 0f)
            binding.tvClassResultCostTime.text =
                "用时 " + DateUtil.sumSecondToTime(result.costTime?.toIntOrNull() ?: 0)
            val rows = mutableListOf<Any>()
            result.cardList().forEach { section ->
                rows.add(section)
                section.questionList.forEachIndexed { index, question ->
                    rows.add(ClassResultQuestion.of(index + 1, question))
                }
            }
            binding.recyclerView.setModels(rows)
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ClassTestResult.ClassTestResultSection>(R.layout.item_answer_result_header)
            addType<ClassResultQuestion>(R.layout.item_answer_result)
        }
    }

    override fun initData() {
        val json = (intent.extras?.getBinder("data") as? StringBinder)?.data
        if (!json.isNullOrEmpty()) {
            viewModel.showResult(Gson().fromJson(json, ClassTestResult::class.java))
        } else {
            viewModel.testId = intent.getStringExtra("testId") ?: ""
            viewModel.requestClassTestResultData()
        }
    }
}

/**
 * One cell of the answer card: its number and whether the student's answer was right (null when
 * unanswered or waiting for a teacher).
 */
data class ClassResultQuestion(val num: String, val right: Boolean?) {

    fun stateStr(): String = when (right) {
        true -> "对"
        false -> "错"
        null -> "未答"
    }

    fun stateColor(): Int = when (right) {
        true -> 0xFF15CB89.toInt()
        false -> 0xFFFF3131.toInt()
        null -> 0xFF999999.toInt()
    }

    companion object {
        /** Letters are compared sorted ("C,A" = "AC"); other answers ignoring blanks. */
        fun of(num: Int, q: JsonObject): ClassResultQuestion {
            fun str(k: String) = q.get(k)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val stu = str("stuAnswer")
            val answer = str("answer")
            val right = when {
                stu.isBlank() -> null
                str("dictId") in listOf("0", "1", "4") -> letters(stu) == letters(answer)
                answer.isBlank() -> null
                else -> stu.replace(Regex("\\s"), "").equals(answer.replace(Regex("\\s"), ""), ignoreCase = true)
            }
            return ClassResultQuestion(num.toString(), right)
        }

        private fun letters(v: String) = v.uppercase().filter { it in 'A'..'Z' }.toList().sorted().joinToString("")
    }
}
