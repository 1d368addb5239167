/*
 * Shows a bottom popup "answer sheet": a grid of numbered cells, one per question, each drawn
 * highlighted or plain depending on whether that question has an answer. Tapping a cell sends a
 * QuestionJumpPage event carrying that cell's position and closes the popup, while the commit
 * button runs a callback supplied by the caller. The list and the source type should be set before
 * the popup is created, because onCreate reads fromType once and binds questionList when it sets
 * up the adapter.
 */
package com.solrebex.libanswer.ui.answer_sheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libanswer.R
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libbaseprovider.events.QuestionJumpPage

/**
 * 答题卡弹窗
 *
 */

class AnswerSheetBottomDialog(context: Context) : BottomPopupView(context) {
    /** 试题列表 */
    private val questionList = ArrayList<QuestionItem>()

    /** 来源类型，为 "0" 时显示提交按钮 */
    private var fromType = "0"

    /** 列表 */
    private val recyclerView by lazy {
        // Resolved lazily because the view only exists once the layout from getImplLayoutId has
        // been inflated, so it must first be touched in onCreate or later.
        findViewById<RecyclerView>(R.id.rv_dialog_answer_sheet)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_sheet_bottom
    }

    override fun onCreate() {
        super.onCreate()

        //关闭
        findViewById<View>(R.id.iv_dialog_answer_sheet_close).doClick {
            dismiss()
        }

        // Any value other than "0" hides the commit button, and this check runs only once in
        // onCreate, so calling setFromType afterwards has no visible effect.
        if (fromType == "0") {
            findViewById<View>(R.id.bt_dialog_answer_sheet_commit).visible()
        } else {
            findViewById<View>(R.id.bt_dialog_answer_sheet_commit).gone()
        }

        //提交答案
        findViewById<View>(R.id.bt_dialog_answer_sheet_commit).doClick {
            // Looked up at click time, so a listener set after onCreate still takes effect; the
            // default listener does nothing.
            commitClickListener.invoke()
        }


        //答题卡
        recyclerView.layoutManager = FlexboxLayoutManager(context)
        recyclerView.setup {
            addType<QuestionItem>(R.layout.item_answer_sheet)
            onBind {
                // Margins are only ever added, never reset for first-column cells, so holders are
                // not reused; otherwise a cell shifted for one position could be rebound into a
                // row start and keep the gap.
                setIsRecyclable(false)
                val itemTvPosition = findView<TextView>(R.id.tv_item_answer_sheet_position)
                val item = getModel<QuestionItem>()

                // The width left after five 36dp cells and 30dp of outer space is split into four
                // gaps between five columns, e.g. a 1080 px screen with 30dp = 90 px and 36dp =
                // 108 px gives (1080 − 90 − 540) / 4 = 112.5, about 112 px.
                val padding =
                    (DisplayUtil.screenWidth - DisplayUtil.dp2px(30f) - DisplayUtil.dp2px(36f) * 5) / 4

                //调整除每行第一个元素外的其他元素的间距
                if (bindingAdapterPosition % 5 != 0) {
                    val layoutParams =
                        itemTvPosition.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = padding
                    itemTvPosition.layoutParams = layoutParams
                }


                // Cells are numbered from 1, while the position sent on click stays 0-based.
                itemTvPosition.text = (bindingAdapterPosition + 1).toString()

                val clQuestions = item.clQuestions
                // A question without sub-questions counts as answered when any of the local
                // answer, image URL or text answer is non-empty.
                if (clQuestions.isNullOrEmpty()) {
                    val stuAnswerLocal = item.stuAnswerLocal
                    val inputImageUrl = item.inputImageUrl
                    val inputTextAnswer = item.inputTextAnswer
                    if ((!stuAnswerLocal.isNullOrEmpty()) || inputImageUrl.isNotEmpty() || inputTextAnswer.isNotEmpty()) {
                        itemTvPosition.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        )
                        itemTvPosition.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_question_option_single_choose_stu_select
                        )
                    } else {
                        itemTvPosition.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_tertiary
                            )
                        )
                        itemTvPosition.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_question_option_single_choose_default
                        )
                    }
                } else {
                    // A composite question is highlighted only when every sub-question has at
                    // least one of the three answer fields filled; firstOrNull stops at the first
                    // sub-question with all three empty.
                    val anyUnfilledQuestion = clQuestions.firstOrNull { subItem ->
                        val stuAnswerLocal = subItem?.stuAnswerLocal
                        val inputImageUrl = subItem?.inputImageUrl
                        val inputTextAnswer = subItem?.inputTextAnswer
                        (stuAnswerLocal.isNullOrEmpty()) &&
                                inputImageUrl.isNullOrEmpty() &&
                                inputTextAnswer.isNullOrEmpty()
                    }

                    if (anyUnfilledQuestion != null) {
                        itemTvPosition.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_tertiary
                            )
                        )
                        itemTvPosition.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_question_option_single_choose_default
                        )
                    } else {
                        itemTvPosition.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary
                            )
                        )
                        itemTvPosition.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_question_option_single_choose_stu_select
                        )
                    }
                }

            }

            onClick(R.id.tv_item_answer_sheet_position) {
                // The position indexes the filtered list kept by setQuestionList, not the list the
                // caller passed in.
                sendEvent(QuestionJumpPage(bindingAdapterPosition))
                dismiss()
            }
        }.setModels(questionList)

    }

    /**
     * 设置数据
     */
    public fun setQuestionList(list: List<QuestionItem>) {
        questionList.clear()
        // Only items whose dictId is "0" to "5" are kept, so cell numbers count kept items only;
        // clearing first makes each call replace the earlier data.
        questionList.addAll(list.filter { it.dictId in arrayOf("0", "1", "2", "3", "4", "5") })
    }

    fun setFromType(fromType: String) {
        this.fromType = fromType
    }

    /** 提交答案点击 */
    private var commitClickListener: () -> Unit = {}
    /**
     * Replaces any earlier listener; only the latest one runs on commit.
     */
    fun setCommitClickListener(l: () -> Unit) {
        this.commitClickListener = l
    }


}
