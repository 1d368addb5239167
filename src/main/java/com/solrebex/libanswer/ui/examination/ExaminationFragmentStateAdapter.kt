package com.solrebex.libanswer.ui.examination

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.answer_sheet.AnswerSheetFragment
import com.solrebex.libanswer.ui.question_fragment.choice_question.ChoiceQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer.FillBlankShortAnswerQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.judge_question.JudgeQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.material_question.MaterialQuestionFragment

/**
 * One page per question of a chapter exercise, by question type; the closing "-1" page is the
 * answer sheet. The pages read their question from the shared QuestionViewModel by position.
 */
class ExaminationFragmentStateAdapter(
    activity: FragmentActivity,
    private val questionList: List<QuestionItem>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = questionList.size

    override fun createFragment(position: Int): Fragment = when (questionList[position].dictId) {
        "0", "1" -> ChoiceQuestionFragment.createQuestionFragment(position)
        "2", "3" -> FillBlankShortAnswerQuestionFragment.createQuestionFragment(position)
        "4" -> JudgeQuestionFragment.createQuestionFragment(position)
        "5" -> MaterialQuestionFragment.createQuestionFragment(position)
        "-1" -> AnswerSheetFragment.createAnswerSheetFragment()
        else -> Fragment()
    }
}
