/*
 * Shows one question's part information. It reads the item at its position from the
 * activity-scoped QuestionViewModel shared with sibling fragments, then binds it together with the
 * course name. Build it through createPartInfoFragment so the position argument is set.
 */
package com.solrebex.libanswer.ui.part_info

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentPartInfoBinding
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.base.BaseFragment

/**
 * <pre>
 *     desc   : 部分信息
 * </pre>
 */
class PartInfoFragment : BaseFragment<FragmentPartInfoBinding, QuestionViewModel>(R.layout.fragment_part_info) {

    companion object {
        fun createPartInfoFragment(position: Int): PartInfoFragment {
            return PartInfoFragment().apply {
                arguments = bundleOf("position" to position)
            }
        }
    }

    /**
     * Falls back to -1 when there are no arguments, and initView treats that as nothing to show.
     */
    private val position by lazy { arguments?.getInt("position") ?: -1 }

    override val viewModel: QuestionViewModel by activityViewModels()

    override fun initData() {
    }

    override fun initView() {
        if (position != -1) {
            // Assumes the entry at this index is a QuestionItem; any other type throws
            // ClassCastException.
            val questionItem = viewModel.questionList[position] as QuestionItem
            viewDataBinding.questionModel = questionItem
            viewDataBinding.tvPartInfoCourseName.text = viewModel.courseName
        }
    }

    override fun startObserve() {
    }

    override val delayContentView: Boolean get() = false
}
