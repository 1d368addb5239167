/*
 * A bottom popup that shows an answer sheet: question numbers wrap five per row, and group titles
 * span the full width. setQuestionList drops entries whose dictId is "-1" and fills questionList.
 * onCreate binds that list to the RecyclerView and uses fromType to show or hide the commit
 * button. Each cell is coloured by whether its question, or every one of its sub questions, has a
 * local answer, text or image. Tapping a cell sends QuestionJumpPage with its position and closes
 * the popup.
 */
package com.solrebex.libanswer.ui.answer_sheet_plus

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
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
 * 答题卡Plus弹窗
 */
@SuppressLint("ViewConstructor")
class AnswerSheetPlusBottomDialog(context: Context) : BottomPopupView(context) {

    /**
     * Backing list handed to the adapter as its models in onCreate. setQuestionList changes it in
     * place and sends no adapter notification, so it should be filled before the popup is created.
     */
    private val questionList = ArrayList<QuestionItem>()
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_dialog_answer_sheet) }
    private var fromType = "0"
    /**
     * Gap between five 36dp cells after 30dp of the screen width is set aside. For example, a
     * 1080px screen at density 3 gives (1080 - 90 - 540) / 4 = 112px, because integer division
     * drops the .5.
     */
    private val itemMarginSize: Int = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(30F) - DisplayUtil.dp2px(36F) * 5) / 4

    private var commitClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_sheet_bottom
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_dialog_answer_sheet_close).doClick {
            //关闭弹窗
            dismiss()
        }
        // fromType is read only here, so setFromType must be called before the popup is created to
        // affect the commit button.
        if (fromType == "0") {
            findViewById<View>(R.id.bt_dialog_answer_sheet_commit).visible()
        } else {
            findViewById<View>(R.id.bt_dialog_answer_sheet_commit).gone()
        }
        findViewById<View>(R.id.bt_dialog_answer_sheet_commit).doClick {
            //提交答案
            commitClickListener?.invoke()
        }

        recyclerView.layoutManager = FlexboxLayoutManager(context)
        recyclerView.setup {
            addType<QuestionItem>(R.layout.item_answer_sheet)
            onBind {
                // Holders are never reused, so a title row's MATCH_PARENT width and zero margin
                // cannot carry over into a number cell, whose branch only resets marginStart.
                setIsRecyclable(false)
                val tvItemAnswerSheetPosition: TextView = findView(R.id.tv_item_answer_sheet_position)
                val model = getModel<QuestionItem>()

                // A dictId of "-2" marks a group title row showing dictName rather than a numbered
                // cell.
                if (model.dictId == "-2") {
                    //标题显示
                    val layoutParams = tvItemAnswerSheetPosition.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.marginStart = 0
                    tvItemAnswerSheetPosition.layoutParams = layoutParams
                    tvItemAnswerSheetPosition.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
                    tvItemAnswerSheetPosition.textSize = 13F
                    tvItemAnswerSheetPosition.gravity = GravityCompat.START
                    tvItemAnswerSheetPosition.text = model.dictName
                    tvItemAnswerSheetPosition.background = null
                } else {
                    //答题卡内容显示
                    val layoutParams = tvItemAnswerSheetPosition.layoutParams as ViewGroup.MarginLayoutParams
                    // For numbers 1, 6 and 11, (n - 1) % 5 is 0, so these start a row with no
                    // margin. Number 7 gets itemMarginSize.
                    layoutParams.marginStart = if ((model.currentQuestionNum - 1) % 5 != 0) itemMarginSize else 0 //每行5个item,每行首个item的marginStart为0
                    tvItemAnswerSheetPosition.layoutParams = layoutParams

                    tvItemAnswerSheetPosition.text = model.currentQuestionNum.toString()

                    // A question with sub questions counts as done only when no sub question lacks
                    // all three answer forms: local answer, text and image.
                    if (!model.clQuestions.isNullOrEmpty()) {
                        //单题完成状态判断（存在子题未完成，则该单题未完成）
                        if (model.clQuestions!!.any { it.stuAnswerLocal.isNullOrEmpty() && it.inputTextAnswer.isEmpty() && it.inputImageUrl.isEmpty() }) {
                            tvItemAnswerSheetPosition.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
                            tvItemAnswerSheetPosition.background = ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_default)
                        } else {
                            tvItemAnswerSheetPosition.setTextColor(ContextCompat.getColor(context, R.color.primary))
                            tvItemAnswerSheetPosition.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_stu_select)
                        }
                    } else if (!model.stuAnswerLocal.isNullOrEmpty() || model.inputTextAnswer.isNotEmpty() || model.inputImageUrl.isNotEmpty()) {
                        //单题完成状态判断
                        tvItemAnswerSheetPosition.setTextColor(ContextCompat.getColor(context, R.color.primary))
                        tvItemAnswerSheetPosition.background =
                            ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_stu_select)
                    } else {
                        tvItemAnswerSheetPosition.setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
                        tvItemAnswerSheetPosition.background = ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_default)
                    }
                }
            }

            // bindingAdapterPosition is the index in the filtered questionList, and that index
            // includes title rows.
            onClick(R.id.tv_item_answer_sheet_position) {
                //跳转对应试题
                sendEvent(QuestionJumpPage(bindingAdapterPosition))
                dismiss()
            }
        }.models = questionList


    }

    fun setQuestionList(list: List<QuestionItem>) {
        questionList.clear()
        // Entries with dictId "-1" are never shown. "-2" entries stay in the list as titles.
        val tempList = list.filter { it.dictId != "-1" }
        questionList.addAll(tempList)
    }

    fun setFromType(fromType: String) {
        this.fromType = fromType
    }

    /**
     * Called when the commit button is tapped. The popup itself stays open.
     */
    fun setCommitClickListener(l: () -> Unit) {
        commitClickListener = l
    }


}
