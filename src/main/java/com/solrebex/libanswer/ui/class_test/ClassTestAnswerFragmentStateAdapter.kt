/*
 * Turns each QuestionItem into one ViewPager2 page, choosing the fragment class from its dictId
 * and passing the page only its position, so the pages must find their question in a list ordered
 * exactly like questionList. isPlus only decides which answer sheet the "-1" entry opens.
 */
package com.solrebex.libanswer.ui.class_test

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.answer_sheet.AnswerSheetFragment
import com.solrebex.libanswer.ui.answer_sheet_plus.AnswerSheetPlusFragment
import com.solrebex.libanswer.ui.part_info.PartInfoFragment
import com.solrebex.libanswer.ui.question_fragment.choice_question.ChoiceQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can.FillBlankShortAnswerCanQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.judge_question.JudgeQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.material_question_can.MaterialCanQuestionFragment

/**
 * The pages of a test: fill-in and short-answer questions take typed text or an answer photo;
 * with isPlus each section has a header page ("-2") and the answer sheet is by section.
 */
class ClassTestAnswerFragmentStateAdapter(
    activity: FragmentActivity,
    private val questionList: List<QuestionItem>,
    private val isPlus: Boolean
) : FragmentStateAdapter(activity) {

    /**
     * Header and answer-sheet pages count only because they are entries of questionList
     * themselves.
     */
    override fun getItemCount(): Int = questionList.size

    /**
     * For example, dictId "3" at position 7 opens the photo-capable fill-in fragment for position
     * 7; any dictId not listed gets an empty Fragment instead of an error.
     */
    override fun createFragment(position: Int): Fragment = when (questionList[position].dictId) {
        "0", "1" -> ChoiceQuestionFragment.createQuestionFragment(position)
        "2", "3" -> FillBlankShortAnswerCanQuestionFragment.createQuestionFragment(position)
        "4" -> JudgeQuestionFragment.createQuestionFragment(position)
        "5" -> MaterialCanQuestionFragment.createQuestionFragment(position)
        "-2" -> PartInfoFragment.createPartInfoFragment(position)
        "-1" -> if (isPlus) AnswerSheetPlusFragment.createAnswerSheetFragment() else AnswerSheetFragment.createAnswerSheetFragment()
        else -> Fragment()
    }
}
