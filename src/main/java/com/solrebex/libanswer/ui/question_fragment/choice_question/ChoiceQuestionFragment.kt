/*
 * Shows one choice question from the activity-scoped QuestionViewModel list, or one sub-question
 * of it when a subPosition is given, and adds one QuestionOptionView per option. Option clicks
 * write the chosen letters into the question model's stuAnswerLocal and set each view's mode. When
 * viewModel.mode is 0, the answer is revealed: single choice reveals it on the click, and multiple
 * choice reveals it through the show-answer button. In other modes, a single-choice click sends
 * QuestionNextPage instead. setAnalysis fills in the right answer, the student's answer and the
 * correct rate. Because answerFinish and stuAnswerLocal live on the shared model, initView
 * rebuilds the same selections and reveal state when the fragment is created again.
 */
package com.solrebex.libanswer.ui.question_fragment.choice_question

import android.content.Intent
import android.graphics.Color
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
import com.solrebex.libanswer.databinding.FragmentChoiceQuestionBinding
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libanswer.ui.question_fragment.bindAiQaClick
import com.solrebex.libanswer.widget.QuestionOptionView
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.QuestionNextPage
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoiceQuestionFragment :
    Hilt_ChoiceQuestionFragment<FragmentChoiceQuestionBinding, QuestionViewModel>(R.layout.fragment_choice_question) {

    companion object {
        /**
         * A subPosition of -1 means the fragment shows the top-level question rather than an entry
         * of its clQuestions.
         */
        fun createQuestionFragment(position: Int, subPosition: Int = -1) = ChoiceQuestionFragment()
            .apply {
                arguments = bundleOf("position" to position, "subPosition" to subPosition)
            }
    }

    /**
     * Option n gets the letter at index n, and that letter is also its tag, so an answer string
     * such as "A,C" is compared against these letters.
     */
    private val optionLetterList = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    override fun initView() {
        viewDataBinding.vm = viewModel
        // A missing arguments bundle gives -1, which skips all question rendering below.
        val position = arguments?.getInt("position") ?: -1
        val subPosition = arguments?.getInt("subPosition") ?: -1

        if (position != -1) {
            var questionModel = viewModel.questionList[position]
            // When a subPosition is set and clQuestions is present, the sub-question replaces the
            // top-level model for everything that follows.
            if (subPosition!=-1){
                questionModel.clQuestions?.get(subPosition)?.let {
                    questionModel = questionModel.clQuestions!![subPosition]
                }
            }
            viewDataBinding.questionModel = questionModel

            if (subPosition==-1){
                // When currentQuestionNum is -1, the numbers come from the list itself: position 4
                // with 12 questions whose dictId is "0" to "5" gives "5/12". Otherwise the model's
                // own numbers are used, such as "3/20".
                val currentNum = "${if (questionModel.currentQuestionNum == -1) position + 1 else questionModel.currentQuestionNum}/${if (questionModel.currentQuestionNum == -1) viewModel.questionList.filter { listOf("0","1","2","3","4","5").contains(it.dictId) }.size else questionModel.allQuestionNum}"
                val spanStr = SpannableString(currentNum)
                // The colour span covers only the number before the slash; for "5/12" that is one
                // character, and for "12/40" it is two.
                spanStr.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    ),
                    0,
                    if (questionModel.currentQuestionNum == -1) ((position + 1).toString().length) else questionModel.currentQuestionNum.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewDataBinding.tvQuestionHeaderProgress.text = spanStr
            }else{
                // Sub-questions show no progress header.
                viewDataBinding.flChoiceQuestionHeader.gone()
            }

            // Each dictId code from "0" to "5" has its own label, and any other code shows an
            // empty label.
            viewDataBinding.tvQuestionDict.text = when (questionModel.dictId) {
                "0" -> "单选题"
                "1" -> "多选题"
                "2" -> "填空题"
                "3" -> "简答题"
                "4" -> "判断题"
                "5" -> "材料题"
                else -> ""
            }
            viewDataBinding.rtwvQuestionContent.setRichTextData(questionModel.content)

            var i = 0
            questionModel.options.forEach {
                // The index is copied on each pass so that each click lambda keeps its own letter
                // instead of reading the shared counter.
                val index = i

                val questionOptionView = QuestionOptionView(requireContext())
                    .apply {
                        doClick {
                            // Clicks do nothing once the question has been answered or when
                            // fromType is "1".
                            if (questionModel.answerFinish) return@doClick
                            if (viewModel.fromType.value == "1") return@doClick
                            if (questionModel.dictId == "0"){
                                // Single choice: every option is cleared first, so only the
                                // clicked one stays selected.
                                viewDataBinding.llQuestionRoot.allViews
                                    .filter {
                                        it is QuestionOptionView
                                    }
                                    .forEach {
                                        (it as QuestionOptionView).mode = 0
                                    }
                                this.mode = 1

                                // The single answer replaces any earlier one instead of being
                                // appended.
                                questionModel.stuAnswerLocal = arrayListOf(optionLetterList[index])

                                // The clicked view is set to 3 before the correct views are set to
                                // 2, so a correct pick ends as 2. With answer "B" and a click on
                                // C, C becomes 3 and B becomes 2.
                                if (viewModel.mode == 0){
                                    this.mode = 3
                                    viewDataBinding.llQuestionRoot.allViews
                                        .filter {
                                            it is QuestionOptionView
                                        }
                                        .forEach {
                                            if (questionModel.answer.split(",").contains((it as QuestionOptionView).tag)){
                                                it.mode = 2
                                            }
                                        }
                                    setAnalysis()
                                    questionModel.answerFinish = true
                                }else{
                                    // Outside mode 0 no answer is revealed, and the pager is asked
                                    // to move on from this position.
                                    sendEvent(QuestionNextPage(position))
                                }
                            }else{
                                // Multiple choice toggles the option: mode 0 becomes 1 and adds
                                // the letter, and mode 1 becomes 0 and removes it. Views already
                                // in modes 2 or 3 are left alone.
                                if (this.mode == 0) {
                                    this.mode = 1
                                    if (questionModel.stuAnswerLocal.isNullOrEmpty()){
                                        questionModel.stuAnswerLocal = arrayListOf()
                                    }
                                    questionModel.stuAnswerLocal?.add(optionLetterList[index])
                                } else if (this.mode == 1) {
                                    this.mode = 0
                                    questionModel.stuAnswerLocal?.remove(optionLetterList[index])
                                }
                                // The show-answer button is shown only while at least one letter
                                // is chosen.
                                if (viewModel.mode == 0) {
                                    if (!questionModel.stuAnswerLocal.isNullOrEmpty()){
                                        viewDataBinding.btChoiceQuestionShowAnswer.visible()
                                    }else{
                                        viewDataBinding.btChoiceQuestionShowAnswer.gone()
                                    }
                                }
                            }
                        }
                        this.setName(
                            it,
                            lifecycleScope
                        )
                        letter = optionLetterList[index]
                        // The tag carries the letter that the answer matching below and the
                        // show-answer handler compare against.
                        tag = optionLetterList[index]
                        setIsSingle(if (questionModel.dictId == "0") true else false)
                        // Restores the selection from stuAnswerLocal when the view is rebuilt.
                        if (tag != null && !questionModel.stuAnswerLocal.isNullOrEmpty() && questionModel.stuAnswerLocal!!.contains(
                                tag.toString()
                            )
                        ) {
                            mode = 1
                        }
                        // For an answered question, the same 3-then-2 order as a live reveal is
                        // replayed, so correct picks show as 2.
                        if (questionModel.answerFinish) {
                            if (tag != null && !questionModel.stuAnswerLocal.isNullOrEmpty() && questionModel.stuAnswerLocal!!.contains(
                                    tag.toString()
                                )
                            ) {
                                mode = 3
                            }
                            if (tag != null && questionModel.answer.split(",").contains(tag.toString())) {
                                mode = 2
                            }
                        }
                        // This runs once per option and gives the same result each time; it sets
                        // the button's starting visibility for an unanswered question.
                        if (viewModel.mode == 0 && !questionModel.answerFinish) {
                            if (!questionModel.stuAnswerLocal.isNullOrEmpty()){
                                viewDataBinding.btChoiceQuestionShowAnswer.visible()
                            }else{
                                viewDataBinding.btChoiceQuestionShowAnswer.gone()
                            }
                        }
                    }

                // Adding at i + 2 keeps the options in order after the first two children of
                // llQuestionRoot.
                viewDataBinding.llQuestionRoot.addView(
                    questionOptionView,
                    i + 2
                )
                i++
            }
            // An answered question shows its analysis again at once.
            if (questionModel.answerFinish) setAnalysis()
            // Null analysis, exam point or source fields are shown as empty text.
            viewDataBinding.rtwvChoiceQuestionAnalysis.setRichTextData(questionModel.answerAnalyze ?: "")
            viewDataBinding.rtwvChoiceQuestionPoint.setRichTextData(questionModel.examPoint ?: "")
            viewDataBinding.rtwvChoiceQuestionSource.setRichTextData(questionModel.resource ?: "")
        }
        // The model is looked up again on click, so the handler works on the same object as the
        // option handlers.
        viewDataBinding.btChoiceQuestionShowAnswer.doClick {
            var questionModel = viewModel.questionList[position]
            if (subPosition!=-1){
                questionModel.clQuestions?.get(subPosition)?.let {
                    questionModel = questionModel.clQuestions!![subPosition]
                }
            }
            viewDataBinding.llQuestionRoot.allViews
                .filter {
                    it is QuestionOptionView
                }
                .forEach {
                    // orEmpty treats a null answer list as no picks, so only the correct options
                    // are marked.
                    if (questionModel.stuAnswerLocal.orEmpty()
                            .contains((it as QuestionOptionView).tag)
                    ) {
                        it.mode = 3
                    }
                    if (questionModel.answer.split(",").contains(it.tag)) {
                        it.mode = 2
                    }
                }
            viewDataBinding.btChoiceQuestionShowAnswer.gone()
            setAnalysis()
            // Setting answerFinish after the reveal makes later option clicks return early.
            questionModel.answerFinish = true
        }
        viewDataBinding.includeAiQa.btAiQa.bindAiQaClick(this, viewModel, position, subPosition)
        viewDataBinding.flChoiceQuestionSpjx.doClick {
            var questionModel = viewModel.questionList[position]
            if (subPosition != -1){
                questionModel.clQuestions?.get(subPosition)?.let {
                    questionModel = questionModel.clQuestions!![subPosition]
                }
            }
            // Nothing happens when the question has no videoId or the fragment is not attached to
            // an activity. Otherwise the id is passed under the "url" extra.
            questionModel.videoId?.let { videoId ->
                activity?.let { activity ->
                    val intent = Intent(activity, FullScreenPlayerActivity::class.java)
                    intent.putExtra("url", videoId)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so every question fragment reads and changes the same questionList.
     */
    override val viewModel: QuestionViewModel by activityViewModels()
    /**
     * Uses the lazy class-level position and subPosition, which read the same arguments as the
     * locals in initView.
     */
    private fun setAnalysis() {
        var questionModel = viewModel.questionList[position]
        if (subPosition!=-1){
            questionModel.clQuestions?.get(subPosition)?.let {
                questionModel = questionModel.clQuestions!![subPosition]
            }
        }
        // The answer letters are joined without separators, so "A,C" becomes "AC".
        val rightAnswer = StringBuilder()
        questionModel.answer.split(",")
            .forEach {
                rightAnswer.append(it)
            }
        viewDataBinding.tvChoiceQuestionRightAnswer.text = rightAnswer.toString()
        // Sorting in place makes the click order irrelevant: picking C then A gives "AC", which
        // matches the right answer.
        questionModel.stuAnswerLocal?.sort()
        val myAnswer = StringBuilder()
        questionModel.stuAnswerLocal?.forEach {
            myAnswer.append(it)
        }
        viewDataBinding.tvChoiceQuestionMyAnswer.text = myAnswer.toString()
        // The two texts are compared as shown, so the student's answer gets one colour for an
        // exact match and another colour otherwise.
        if (viewDataBinding.tvChoiceQuestionRightAnswer.text == viewDataBinding.tvChoiceQuestionMyAnswer.text) {
            viewDataBinding.tvChoiceQuestionMyAnswer.setTextColor(Color.parseColor("#49D09F"))
        } else {
            viewDataBinding.tvChoiceQuestionMyAnswer.setTextColor(Color.parseColor("#FB6A64"))
        }
        // A null correctPercent leaves the rate text empty.
        viewDataBinding.tvChoiceQuestionCorrectRate.text = questionModel.correctPercent?.toString()
    }

    /**
     * No separate data loading is done; all setup happens in initView.
     */
    override fun initData() {

    }

    override fun startObserve() {

    }

    /**
     * These repeat the argument reads in initView for use in setAnalysis, which sits outside that
     * method.
     */
    private val position by lazy { arguments?.getInt("position") ?: -1 }
    private val subPosition by lazy { arguments?.getInt("subPosition") ?: -1 }
    override val delayContentView: Boolean
        get() = false

}
