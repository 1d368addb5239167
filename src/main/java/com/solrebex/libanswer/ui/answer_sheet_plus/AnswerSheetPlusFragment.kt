/*
 * Renders the answer sheet as a flexbox grid of question-number cells, five per row, taken from
 * the activity-shared QuestionViewModel's questionList. Entries with dictId "-1" are dropped, and
 * entries with dictId "-2" become full-width section titles. Each cell is styled as answered or
 * unanswered from its local answer fields, and tapping a cell posts a QuestionJumpPage event with
 * its adapter position. A commit button, shown only when fromType is "0", posts CommitQuestion.
 * initView builds the adapter once, and onResume reassigns the same filtered list so every cell is
 * rebound with the current answer state.
 */
package com.solrebex.libanswer.ui.answer_sheet_plus

import android.annotation.SuppressLint
import android.view.Gravity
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
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libbase.base.BaseTitleVmFragment
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libbaseprovider.events.CommitQuestion
import com.solrebex.libbaseprovider.events.QuestionJumpPage
import com.solrebex.libanswer.model.bean.QuestionItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * 答题卡
 */
@AndroidEntryPoint
class AnswerSheetPlusFragment :
    Hilt_AnswerSheetPlusFragment<FragmentAnswerSheetBinding, QuestionViewModel>(R.layout.fragment_answer_sheet) {

    companion object {
        fun createAnswerSheetFragment(): AnswerSheetPlusFragment {
            return AnswerSheetPlusFragment()
        }
    }


    /**
     * activityViewModels returns the activity-scoped instance, so questionList and fromType are
     * the ones the host activity and its other fragments fill in; this fragment only reads them.
     */
    override val viewModel: QuestionViewModel by activityViewModels()

    // item 间距的宽度 = (总宽度 - 左右两边的间距- 5个item的宽度总和)/4 item的宽度为 36dp
    private val itemMarginSize: Int =
        (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(30f) - DisplayUtil.dp2px(36f) * 5) / 4

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Flexbox wraps cells onto a new line when a row is full, and itemMarginSize is sized so
        // five 36dp cells fit across the width less 30dp. For example, on a 1080px screen where
        // 30dp is 90px and 36dp is 108px, the gap is (1080 - 90 - 540) / 4 = 112px, using integer
        // division.
        viewDataBinding.rvFragmentAnswerSheet.layoutManager = FlexboxLayoutManager(requireContext())
        val adapter =
            viewDataBinding.rvFragmentAnswerSheet.setup {
                // QuestionItem is the only registered type, so every model in the list binds to
                // item_answer_sheet.
                addType<QuestionItem>(R.layout.item_answer_sheet)
                onBind {
                    // 禁用item复用，每个item为独立view
                    setIsRecyclable(false)
                    val positionTextView = findView<TextView>(R.id.tv_item_answer_sheet_position)
                    val model = getModel<QuestionItem>()

                    // Because views are never recycled, a title cell's params are set only here.
                    // MATCH_PARENT width gives the title its own flex line, marginStart 0 and
                    // START gravity left-align dictName, and a null background removes the cell
                    // shape.
                    if (model.dictId == "-2") {
                        // 大题标题：占满整行
                        (positionTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            marginStart = 0
                        }.let {
                            positionTextView.layoutParams = it
                        }
                        positionTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_tertiary
                            )
                        )
                        positionTextView.textSize = 13f
                        positionTextView.gravity = Gravity.START
                        positionTextView.text = model.dictName
                        positionTextView.background = null
                    } else {
                        // 除每行首个题位外，题位左侧加一个边距
                        (positionTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The row start comes from currentQuestionNum, not from the adapter
                            // position. Questions 1, 6 and 11 give (n - 1) % 5 == 0, so they get
                            // no margin; question 7 gives 6 % 5 = 1, so it gets itemMarginSize.
                            marginStart = if ((model.currentQuestionNum - 1) % 5 != 0)
                                itemMarginSize
                            else 0
                        }.let {
                            positionTextView.layoutParams = it
                        }
                        positionTextView.text = model.currentQuestionNum.toString()
                        // A question counts as unanswered when stuAnswerLocal is null or empty and
                        // both inputTextAnswer and inputImageUrl are empty; any one filled field
                        // marks it answered. This variable is assigned only in the composite
                        // branch.
                        var answerQuestion: QuestionItem?
                        if (model.clQuestions.isNullOrEmpty()) {
                            // 非复合题型
                            if (model.stuAnswerLocal.isNullOrEmpty() && model.inputTextAnswer.isEmpty() && model.inputImageUrl.isEmpty()) {
                                // 未作答
                                positionTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_tertiary
                                    )
                                )
                                positionTextView.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_question_option_single_choose_default
                                )
                            } else {
                                positionTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.primary
                                    )
                                )
                                positionTextView.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_question_option_single_choose_stu_select
                                )
                            }
                        } else {
                            // 复合题型
                            answerQuestion =
                                model.clQuestions?.find { question ->
                                    (question.stuAnswerLocal.isNullOrEmpty() && question.inputTextAnswer.isEmpty() && question.inputImageUrl.isEmpty())
                                }
                            // find stops at the first blank sub-question, so a single unanswered
                            // sub-question keeps the whole cell in default styling. The cell turns
                            // primary only when find returns null, meaning every sub-question has
                            // at least one answer field filled.
                            if (answerQuestion != null) {
                                // 存在未作答的小题
                                positionTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text_tertiary
                                    )
                                )
                                positionTextView.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_question_option_single_choose_default
                                )
                            } else {
                                positionTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.primary
                                    )
                                )
                                positionTextView.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_question_option_single_choose_stu_select
                                )
                            }
                        }
                    }
                }
                // bindingAdapterPosition indexes the filtered list, so it counts title rows and
                // skips dictId "-1" entries. The receiver of QuestionJumpPage gets that index, not
                // currentQuestionNum.
                onClick(R.id.tv_item_answer_sheet_position) {
                    // 跳转到当前坐标
                    sendEvent(QuestionJumpPage(bindingAdapterPosition))
                }
            }
        // This filter is repeated in onResume, so the two must change together or the positions
        // sent on click will shift.
        adapter.models = viewModel.questionList.filter { it.dictId != "-1" }

        val btFragmentAnswerSheetCommit = viewDataBinding.btFragmentAnswerSheetCommit
        // fromType is read only once, here. A null or any value other than "0" hides the button,
        // and because startObserve observes nothing, later changes to fromType don't toggle it.
        if (viewModel.fromType.value == "0") {
            btFragmentAnswerSheetCommit.visible()
        } else btFragmentAnswerSheetCommit.gone()
        btFragmentAnswerSheetCommit.doClick {
            // This only posts the event; the commit itself is done by whatever receives
            // CommitQuestion.
            sendEvent(CommitQuestion())
        }

    }


    override fun startObserve() {

    }

    override val delayContentView: Boolean
        get() = false

    override fun onResume() {
        // bindingAdapter reads the adapter attached by setup in initView, so this rebinding relies
        // on initView having already run for this view.
        super.onResume()
        // 界面刷新
        val adapter = viewDataBinding.rvFragmentAnswerSheet.bindingAdapter
        // Rebinding on resume picks up answers made since the sheet was last shown. Together with
        // setIsRecyclable(false), every row is rebuilt.
        adapter.models = viewModel.questionList.filter { it.dictId != "-1" }
    }
}
