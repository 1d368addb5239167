/*
 * Pages a collection or wrong-question review in a ViewPager2, with one fragment per QuestionItem
 * and the fragment class picked from dictId. Question fragments receive only their position. When
 * removeItem shortens the list, it shifts every item's id so the pager discards and rebuilds all
 * fragments, rather than keeping fragments bound to stale positions.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.question_fragment.choice_question.ChoiceQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer.FillBlankShortAnswerQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.judge_question.JudgeQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.material_question.MaterialQuestionFragment

class CollectionErrSetExaminationFragmentStateAdapter(
    activity: FragmentActivity,
    private val questionList: List<QuestionItem>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = questionList.size
    //调用notifyDataSetChanged后会比较itemId 不一致会重新生成新的fragment
    override fun getItemId(position: Int): Long =  questionList[position].removeSetViewPagerItemId
    /**
     * Must agree with getItemId so that, once ids change, fragments whose id no longer exists in
     * the list are dropped.
     */
    override fun containsItem(itemId: Long): Boolean =
        questionList.any { it.removeSetViewPagerItemId == itemId }
    /**
     * Codes "-3" and "-4" are end pages for the wrong-question set and the collection set
     * respectively; any unknown code gets a blank Fragment.
     */
    override fun createFragment(position: Int): Fragment =  when (questionList[position].dictId) {
            "0","1" -> ChoiceQuestionFragment.createQuestionFragment(position)
            "2","3" -> FillBlankShortAnswerQuestionFragment.createQuestionFragment(position)
            "4" -> JudgeQuestionFragment.createQuestionFragment(position)
            "5" -> MaterialQuestionFragment.createQuestionFragment(position)
            "-3"->  CollectionErrSetLastFragment.createLastFragment(false)
            "-4"->  CollectionErrSetLastFragment.createLastFragment(true)
            else -> Fragment()
        }

    fun removeItem(itemPosition:Int){
        (questionList as MutableList<QuestionItem>).removeAt(itemPosition)
        //修改所有itemId 使fragment重新生成
        questionList.forEach {
            // Example: ids 5, 6 and 7 with position 1 removed become 105 and 107, so neither
            // surviving page matches an old id.
            it.removeSetViewPagerItemId+=100
        }
        notifyDataSetChanged()
    }


}
