/*
 * Builds a quiz answer option row: a 36dp letter badge at the start and a rich-text content view
 * 50dp from the start, both vertically centred in a FrameLayout. The badge's text colour and
 * background drawable depend on two values, mode and isSingle. Each change to either value reruns
 * the private setMode(), so the badge always matches the latest pair. Callers may set the letter,
 * the content and the two values in any order.
 */
package com.solrebex.libanswer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solrebex.libanswer.R
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libbaseprovider.widget.RichTextWebView

import kotlinx.coroutines.CoroutineScope

/**
 * @description：练习题选项控件
 */
class QuestionOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    // 显示模式 0 默认 1 考生已选 2 正确 3错误
    var mode = 0
        set(value) {
            // field is assigned before restyling because setMode() reads mode. A value outside
            // 0..3 is still stored, but the badge keeps its previous colour and background.
            field = value
            setMode()
        }

    /** 选项字符 */
    private val tvOptionLetter = TextView(context)

    /** 选项内容 */
    private val tvOptionName = RichTextWebView(context)

    /** 是否是单选 */
    private var isSingle = true

    init {
        /** 内容容器宽高 */
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The view gives itself margin params with 20dp on top and 15dp on both sides, so a parent
        // that adds it without its own params gets these margins.
        layoutParams = MarginLayoutParams(width, height).apply {
            topMargin = DisplayUtil.dp2px(20f)
            marginStart = DisplayUtil.dp2px(15f)
            marginEnd = DisplayUtil.dp2px(15f)
        }

        /** 字符 参数   */
        tvOptionLetter.layoutParams =
            LayoutParams(DisplayUtil.dp2px(36f), DisplayUtil.dp2px(36f)).apply {
                // 垂直居中
                gravity = Gravity.CENTER_VERTICAL
            }
        // Needed because the initial mode value of 0 does not pass through the setter. This
        // applies the default, single-choice badge once the fields above are initialised.
        setMode()
        // 文字居中
        tvOptionLetter.gravity = Gravity.CENTER
        tvOptionLetter.textSize = 17f

        // 内容框 宽高参数
        tvOptionName.layoutParams = LayoutParams(width, height).apply {
            // 距离左侧边距
            marginStart = DisplayUtil.dp2px(50f)
            // The 50dp start margin covers the 36dp badge plus a 14dp gap, so the content starts
            // clear of the letter.
            gravity = Gravity.CENTER_VERTICAL
        }

        // 加入容器
        addView(tvOptionLetter)
        addView(tvOptionName)
    }

    /**
     *  设置字符
     */
    var letter: String
        get() = tvOptionLetter.text.toString()
        set(value) {
            tvOptionLetter.text = value
        }

    /**
     *  设置字符 (the same as assigning letter; JVM name apart from letter's setter)
     */
    @JvmName("applyLetter")
    fun setLetter(letter: String) {
        this.letter = letter
    }

    /**
     * 设置模式 (the same as assigning mode; JVM name apart from mode's setter)
     */
    @JvmName("applyMode")
    fun setMode(mode: Int) {
        // Goes through the mode property setter, so the badge is restyled exactly as it is on
        // direct assignment.
        this.mode = mode
    }

    /**
     *  设置内容
     */
    fun setName(name: String, scope: CoroutineScope) {
        // The name string is passed unchanged to the rich-text view for display.
        tvOptionName.setRichTextData(name)
    }

    /**
     *  设置是否是单选
     */
    fun setIsSingle(isSingle: Boolean) {
        this.isSingle = isSingle
        // The badge shape depends on isSingle, so it is restyled at once. The current mode keeps
        // its colour but switches between the single and multiple drawables.
        setMode()
    }

    /**
     * 获取单选or 多选
     */
    fun getIsSingle(): Boolean {
        return isSingle
    }

    /**
     * 设置模式
     */
    private fun setMode() {
        // Each branch picks a text colour and one of two drawables chosen by isSingle. For
        // example, mode 2 with isSingle false gives white text on the multiple-choice right shape.
        when (mode) {
            0 -> {
                tvOptionLetter.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                tvOptionLetter.background =
                    if (isSingle)
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_default)
                    else
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_multiple_choose_default)
            }
            1 -> {
                tvOptionLetter.setTextColor(ContextCompat.getColor(context, R.color.primary))
                tvOptionLetter.background =
                    if (isSingle)
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_stu_select)
                    else
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_multiple_choose_stu_select)
            }
            2 -> {
                tvOptionLetter.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvOptionLetter.background =
                    if (isSingle)
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_right)
                    else
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_multiple_choose_right)
            }

            // Modes 2 and 3 share white text and differ only in the background shape.
            3 -> {
                tvOptionLetter.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvOptionLetter.background =
                    if (isSingle)
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_single_choose_error)
                    else
                        ContextCompat.getDrawable(context, R.drawable.shape_question_option_multiple_choose_error)
            }
        }
    }
}
