/*
 * Shows an answer sheet: a wrapping grid of question numbers, each marked answered or unanswered,
 * with an optional commit button. It reads the question list from a QuestionViewModel scoped to
 * the host activity, so the question pages write answers into the same list that this sheet
 * colours. A tap on a number or on the commit button goes out as a channel event rather than a
 * direct call. The list is filtered and loaded in initView and loaded again on every resume, so
 * the colours catch up with answers given elsewhere.
 */
package com.solrebex.libanswer.ui.answer_sheet

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.google.android.flexbox.FlexboxLayoutManager
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentAnswerSheetBinding
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libbaseprovider.events.CommitQuestion
import com.solrebex.libbaseprovider.events.QuestionJumpPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerSheetFragment :
    Hilt_AnswerSheetFragment<FragmentAnswerSheetBinding, QuestionViewModel>(R.layout.fragment_answer_sheet) {
    companion object {
        fun createAnswerSheetFragment(): AnswerSheetFragment {
            return AnswerSheetFragment()
        }
    }

    /**
     * Scoped to the activity, so this fragment sees the same questionList and fromType as the
     * question pages.
     */
    override val viewModel: QuestionViewModel by activityViewModels()

    override val delayContentView: Boolean = false

    override fun initData() {
    }

    override fun startObserve() {
    }

    /**
     * The gap between five 36dp cells across the screen, less 30dp of padding, split over the four
     * gaps in a row; for example, a 1080px screen at density 2 gives (1080 - 60 - 360) / 4 =
     * 165px.
     */
    private val itemMarginSize = (DisplayUtil.screenWidth - DisplayUtil.dp2px(30f) - DisplayUtil.dp2px(36f) * 5) / 4

    override fun initView() {
        viewDataBinding.rvFragmentAnswerSheet.layoutManager = FlexboxLayoutManager(requireContext())
        viewDataBinding.rvFragmentAnswerSheet.setup {
            addType<QuestionItem>(R.layout.item_answer_sheet)
            onBind {
                // Keeps holders out of the recycle pool, so a view styled for one position is
                // never reused for another.
                setIsRecyclable(false)
                val itemPosition = findView<TextView>(R.id.tv_item_answer_sheet_position)
                val itemData = getModel<QuestionItem>()
                val params = itemPosition.layoutParams as ViewGroup.MarginLayoutParams
                // The first cell of each five-cell row gets no start margin; position 7 gives 7 %
                // 5 = 2, so it gets the gap.
                params.marginStart = if (bindingAdapterPosition % 5 == 0) 0 else itemMarginSize
                itemPosition.layoutParams = params
                itemPosition.text = (bindingAdapterPosition + 1).toString()
                if (itemData.clQuestions.isNullOrEmpty()) {
                    // A plain question counts as answered if it has a chosen option, typed text or
                    // an image URL.
                    if (itemData.stuAnswerLocal.isNullOrEmpty() && itemData.inputTextAnswer.isEmpty() && itemData.inputImageUrl.isEmpty()) {
                        itemPosition.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
                        itemPosition.background = ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_default)
                    } else {
                        itemPosition.setTextColor(ContextCompat.getColor(context, R.color.primary))
                        itemPosition.background = ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_stu_select)
                    }
                } else {
                    // A question with sub-questions counts as answered only when every sub-question is answered
                    val isAnswer = itemData.clQuestions?.filter { it.stuAnswerLocal.isNullOrEmpty() && it.inputTextAnswer.isEmpty() && it.inputImageUrl.isEmpty() }
                    // isAnswer holds the unanswered sub-questions, so a null or empty result means
                    // every sub-question is answered.
                    if (isAnswer.isNullOrEmpty()) {
                        itemPosition.setTextColor(ContextCompat.getColor(context, R.color.primary))
                        itemPosition.background = ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_stu_select)
                    } else {
                        itemPosition.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
                        itemPosition.background = ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_default)
                    }
                }
            }
            onClick(R.id.tv_item_answer_sheet_position) {
                // The index sent is the position in the filtered list, not in the full
                // questionList.
                sendEvent(QuestionJumpPage(bindingAdapterPosition))
            }
        }.models = viewModel.questionList.filter {
            // Only questions whose dictId is "0" through "5" appear on the sheet.
            arrayOf("0", "1", "2", "3", "4", "5").contains(it.dictId)
        }
        viewDataBinding.btFragmentAnswerSheetCommit.apply {
            // The commit button shows only when fromType is "0", and this is checked once, when
            // the view is set up.
            if (viewModel.fromType.value == "0") visible() else gone()
        }
        viewDataBinding.btFragmentAnswerSheetCommit.doClick {
            sendEvent(CommitQuestion())
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the models with the same filter, so answers given while the sheet was hidden
        // show up when it returns.
        viewDataBinding.rvFragmentAnswerSheet.bindingAdapter.models = viewModel.questionList.filter {
            arrayOf("0", "1", "2", "3", "4", "5").contains(it.dictId)
        }
    }
}
