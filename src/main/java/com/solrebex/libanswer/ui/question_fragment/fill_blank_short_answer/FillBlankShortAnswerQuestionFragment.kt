/*
 * Shows one fill-in-the-blank or short-answer question from the activity-scoped QuestionViewModel,
 * chosen by a position and an optional sub-position kept in the fragment arguments. The companion
 * factory writes both values into a bundle, and the lazy properties read them back, with -1
 * meaning absent. When initView runs, it picks the question, falling back to the parent when the
 * child is missing. It then fills the progress header, the type label and the rich-text panels,
 * and wires the show-answer, AI Q&A and video buttons.
 */
package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentFillBlankShortAnswerQuestionBinding
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libanswer.ui.question_fragment.bindAiQaClick
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FillBlankShortAnswerQuestionFragment :
    Hilt_FillBlankShortAnswerQuestionFragment<FragmentFillBlankShortAnswerQuestionBinding, QuestionViewModel>(R.layout.fragment_fill_blank_short_answer_question) {

    // Shared with the hosting activity
    override val viewModel: QuestionViewModel by createViewModelLazy(
        QuestionViewModel::class,
        { requireActivity().viewModelStore },
        FillBlankShortAnswerExtrasProducer(null, this),
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * -1 comes back only when there is no arguments bundle; Bundle.getInt returns 0 for a key
     * missing from a non-null bundle.
     */
    private val position by lazy { arguments?.getInt("position") ?: -1 }

    companion object {
        /**
         * subPosition defaults to -1, so a top-level question needs only its position.
         */
        fun createQuestionFragment(
            position: Int,
            subPosition: Int = -1,
        ) = FillBlankShortAnswerQuestionFragment().apply {
            arguments = bundleOf("position" to position, "subPosition" to subPosition)
        }
    }

    /**
     * -1 means the question at position is shown as a whole rather than as one of its children.
     */
    private val subPosition by lazy { arguments?.getInt("subPosition") ?: -1 }

    override val delayContentView: Boolean get()  = false

    override fun initData() {
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        // Without a position no question is picked, so none of the views below are filled.
        if (position != -1) {
            val questionInfo = if (subPosition != -1) {
                // Only a null child list or a null entry makes the parent question the fallback.
                val childQuestion = viewModel.questionList[position].clQuestions?.get(subPosition)
                if (childQuestion != null) {
                    childQuestion
                } else {
                    viewModel.questionList[position]
                }
            } else {
                viewModel.questionList[position]
            }
            val viewBinding = viewDataBinding as FragmentFillBlankShortAnswerQuestionBinding
            viewBinding.questionModel = questionInfo
            // Only top-level questions show the progress header; a child question hides it.
            if (subPosition == -1) {
                // Without a preset number, the counter is position+1 over the count of questions
                // whose type id is one of the six known ids; position 2 among 10 such questions
                // gives "3/10".
                val string = if (questionInfo.currentQuestionNum == -1) {
                    val number = position + 1
                    "$number/${viewModel.questionList.filter { it.dictId in arrayOf("0", "1", "2", "3", "4", "5") }.size}"
                } else "${questionInfo.currentQuestionNum}/${questionInfo.allQuestionNum}"
                val spannableString = SpannableString(string)
                // Only the leading current number is coloured: for "3/10" the span runs from 0 up
                // to 1, the length of "3".
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    ),
                    0, if (questionInfo.currentQuestionNum == -1) (position + 1).toString().length else questionInfo.currentQuestionNum.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewBinding.tvQuestionHeaderProgress.text = spannableString
            } else {
                viewBinding.flChoiceQuestionHeader.gone()
            }
            // An unknown type id leaves the label empty.
            viewBinding.tvQuestionDict.text = when (questionInfo.dictId) {
                "0" -> "单选题"
                "1" -> "多选题"
                "2" -> "填空题"
                "3" -> "简答题"
                "4" -> "判断题"
                "5" -> "材料题"
                else -> ""
            }
            viewBinding.rtwvQuestionContent.setRichTextData(questionInfo.content)
            // A missing answer, analysis, exam point or source is shown as empty rich text.
            viewBinding.rtwvFillBackShortAnswerQuestionAnswer.setRichTextData(questionInfo.answer ?: "")
            viewBinding.rtwvFillBackShortAnswerQuestionAnalysis.setRichTextData(questionInfo.answerAnalyze ?: "")
            viewBinding.rtwvFillBackShortAnswerQuestionPoint.setRichTextData(questionInfo.examPoint ?: "")
            viewBinding.rtwvFillBackShortAnswerQuestionSource.setRichTextData(questionInfo.resource ?: "")
            // answerFinish is set to true on every press, after setAnalysis returns.
            viewBinding.btFillBackShortAnswerQuestionShowAnswer.doClick {
                setAnalysis()
                questionInfo.answerFinish = true
            }
            // The AI Q&A button gets the same position and sub-position that were used to pick
            // this question.
            viewBinding.includeAiQa.btAiQa.bindAiQaClick(
                this, viewModel,
                position, subPosition
            )
            // Nothing happens without a video id or when the fragment has no activity; otherwise
            // the id is passed to the full-screen player under the "url" key.
            viewBinding.flFillBackShortAnswerQuestionSpjx.doClick {
                val videoUrl = questionInfo.videoId
                videoUrl?.let {
                    activity?.let { hostActivity ->
                        val intent = Intent(hostActivity, FullScreenPlayerActivity::class.java)
                        intent.putExtra("url", videoUrl)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun startObserve() {

    }

    private fun setAnalysis() {
    }
}
