/*
 * Renders one true/false question page from the QuestionViewModel shared with the activity,
 * choosing a top-level question or a material question's sub-question from the two integer
 * arguments. initView fills the header, the type label and the content, then adds one option view
 * per option. A tap stores the chosen letter in stuAnswerLocal. In mode 0 it grades at once and
 * fills the analysis through setAnalysis; otherwise it sends a next-page event. The answerFinish
 * flag on the question model locks the options, and it makes a rebuilt page restore its graded
 * state.
 */
package com.solrebex.libanswer.ui.question_fragment.judge_question

import android.graphics.Color
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentJudgeQuestionBinding
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libanswer.ui.question_fragment.bindAiQaClick
import com.solrebex.libanswer.widget.QuestionOptionView
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbaseprovider.events.QuestionNextPage
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JudgeQuestionFragment : Hilt_JudgeQuestionFragment<FragmentJudgeQuestionBinding, QuestionViewModel>(R.layout.fragment_judge_question) {

    override val viewModel: QuestionViewModel by activityViewModels()

    companion object {
        // subPosition defaults to -1, which marks a top-level question rather than a sub-question.
        fun createQuestionFragment(position: Int, subPosition: Int = -1): JudgeQuestionFragment {
            val fragment = JudgeQuestionFragment()
            fragment.arguments = bundleOf(
                "position" to position,
                "subPosition" to subPosition
            )
            return fragment
        }
    }

    /**
     * Falls back to -1 when there is no arguments bundle, and -1 makes initView skip all binding.
     */
    private val position: Int by lazy { arguments?.getInt("position") ?: -1 }
    private val subPosition: Int by lazy { arguments?.getInt("subPosition") ?: -1 }

    override fun initView() {
        viewDataBinding.vm = viewModel
        if (position != -1) {
            // position indexes questionList directly, so it must be in range.
            var questionTmp = viewModel.questionList[position]
            if (subPosition != -1) {
                // When the sub-question lookup yields null, the parent question is shown instead.
                if (questionTmp.clQuestions?.get(subPosition) != null) {
                    questionTmp = questionTmp.clQuestions?.get(subPosition)!!
                }
            }
            val question = questionTmp
            viewDataBinding.questionModel = question
            //非材料题子题时显示进度
            if (subPosition == -1) {
                // Example: with currentQuestionNum -1, position 2 and four questions whose dictId
                // is 0 to 5, the text is "3/4". Otherwise the model's own counters are used.
                val s =
                    if (question.currentQuestionNum == -1) "${position + 1}/${viewModel.questionList.filter { it.dictId in arrayOf("0", "1", "2", "3", "4", "5") }.size}" else
                        "${question.currentQuestionNum}/${question.allQuestionNum}"
                val sp = SpannableString(s)
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary))
                // The span ends at the length of the current number, so only the numerator is
                // coloured: 2 characters for "12/30".
                sp.setSpan(colorSpan, 0, if (question.currentQuestionNum == -1) ("${position + 1}").length else question.currentQuestionNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewDataBinding.tvQuestionHeaderProgress.text = sp
            } else {
                // Sub-questions of a material question hide the whole progress header.
                viewDataBinding.flChoiceQuestionHeader.gone()
            }
            viewDataBinding.tvQuestionDict.text = when (question.dictId) {
                "0" -> "单选题"
                "1" -> "多选题"
                "2" -> "填空题"
                "3" -> "简答题"
                "4" -> "判断题"
                "5" -> "材料题"
                else -> ""
            }
            viewDataBinding.rtwvQuestionContent.setRichTextData(question.content)
            question.options.forEachIndexed { index, it ->
                val view = QuestionOptionView(requireContext())
                view.doClick {
                    // Taps do nothing once the question is answered or when fromType is "1".
                    if (!question.answerFinish && viewModel.fromType.value != "1") {
                        // Every option is reset to mode 0 before the tapped one is marked, so only
                        // one shows as selected.
                        viewDataBinding.llQuestionRoot.allViews.filter { it is QuestionOptionView }.forEach { (it as QuestionOptionView).setMode(0) }
                        view.setMode(1)
                        // The list is replaced rather than appended to, so the answer always holds
                        // a single letter.
                        question.stuAnswerLocal = arrayListOf(optionLetterList[index])
                        //选择题选完立即批改
                        if (viewModel.mode == 0) {
                            view.setMode(3)
                            // Correct options, matched by tag against the comma-separated answer,
                            // get mode 2 after the pick gets mode 3. A correct pick therefore ends
                            // in mode 2.
                            viewDataBinding.llQuestionRoot.allViews.filter { it is QuestionOptionView }.forEach { v -> if ((v as QuestionOptionView).tag in question.answer.split(",")) v.setMode(2) }
                            setAnalysis()
                            // Setting this flag blocks further taps and makes a rebuilt page show
                            // the graded state.
                            question.answerFinish = true
                        } else {
                            //切换下一页
                            sendEvent(QuestionNextPage(position))
                        }
                    }
                }
                view.setName(it, lifecycleScope)
                view.setLetter(optionLetterList[index])
                // The tag holds the letter that grading and restoring compare against answer and
                // stuAnswerLocal.
                view.tag = optionLetterList[index]
                view.setIsSingle(true)
                // Restores the earlier selection. For a finished question the modes apply in the
                // order 1, 3, 2, so correct letters end in mode 2.
                if (view.tag != null && !question.stuAnswerLocal.isNullOrEmpty() && question.stuAnswerLocal!!.contains(view.tag ?: "")) view.setMode(1)
                if (question.answerFinish) {
                    if (view.tag != null && !question.stuAnswerLocal.isNullOrEmpty() && question.stuAnswerLocal!!.contains(view.tag ?: "")) view.setMode(3)
                    if (view.tag != null && question.answer.split(",").contains(view.tag ?: "")) view.setMode(2)
                }
                // Offset by 2 so the options sit after the first two children of llQuestionRoot,
                // in option order.
                viewDataBinding.llQuestionRoot.addView(view, index + 2)
            }

            //题目已作答完毕时显示题解
            if (question.answerFinish)
                setAnalysis()

            viewDataBinding.includeAiQa.btAiQa.bindAiQaClick(this@JudgeQuestionFragment, viewModel, position, subPosition)

            //视频讲解
            viewDataBinding.flJudgeQuestionSpjx.doClick {
                // Does nothing when videoId is null; otherwise the id is passed to the player as
                // the "url" extra.
                question.videoId?.let { videoId ->
                    activity?.let { activity ->
                        startActivity(
                            Intent(activity, FullScreenPlayerActivity::class.java).apply {
                                listOf(
                                    "url" to videoId
                                ).forEach { (key, value) ->
                                    putExtra(key, value)
                                }
                            }
                        )
                    }
                }
            }

            viewDataBinding.rtwvJudgeQuestionAnalysis.setRichTextData(question.answerAnalyze ?: "")
            viewDataBinding.rtwvJudgeQuestionPoint.setRichTextData(question.examPoint ?: "")
            viewDataBinding.rtwvJudgeQuestionSource.setRichTextData(question.resource ?: "")
        }
    }

    private val optionLetterList =
        arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")

    private fun setAnalysis() {
        // Resolves the question the same way initView does, so both show the same model.
        val question = viewModel.questionList[position].let {
            if (subPosition != -1) {
                (if (it.clQuestions?.get(subPosition) != null) {
                    it.clQuestions?.get(subPosition)!!
                } else {
                    it
                })
            } else {
                it
            }
        }
        val rightAnswerSb = StringBuilder()
        // Joins the answer without commas, e.g. "A,B" becomes "AB".
        question.answer.split(",").forEach { rightAnswerSb.append(it) }
        viewDataBinding.tvJudgeQuestionRightAnswer.text = rightAnswerSb.toString()

        // Sorting in place makes the comparison below independent of tap order, e.g. ["B","A"]
        // becomes "AB".
        question.stuAnswerLocal?.sort()
        val myAnswerSb = StringBuilder()
        question.stuAnswerLocal?.forEach { myAnswerSb.append(it) }
        viewDataBinding.tvJudgeQuestionMyAnswer.text = myAnswerSb.toString()

        // Compares the two joined texts: equal texts colour my answer green, others red.
        if (viewDataBinding.tvJudgeQuestionRightAnswer.text == viewDataBinding.tvJudgeQuestionMyAnswer.text) {
            viewDataBinding.tvJudgeQuestionMyAnswer.setTextColor(Color.parseColor("#49D09F"))
        } else {
            viewDataBinding.tvJudgeQuestionMyAnswer.setTextColor(Color.parseColor("#FB6A64"))
        }
        // The rate stays empty when correctPercent is null.
        viewDataBinding.tvJudgeQuestionCorrectRate.text = question.correctPercent?.toString()
    }

    override val delayContentView: Boolean get() = false

    override fun initData() {}

    override fun startObserve() {}
}
