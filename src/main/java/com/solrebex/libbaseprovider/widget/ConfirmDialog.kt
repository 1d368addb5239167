/*
 * A centered popup confirm dialog with a title, optional content and two buttons, set up through
 * chained setters that only store values in fields. Call the setters before the popup is shown,
 * because onCreate reads the fields once when it builds the views. Any button click runs that
 * button's optional callback and then dismisses the dialog.
 */
package com.solrebex.libbaseprovider.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbaseprovider.R

class ConfirmDialog(context: Context) : CenterPopupView(context) {

    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var leftButtonText: CharSequence = ""
    private var rightButtonText: CharSequence = ""
    /**
     * Type 0 gives the default style. Any other value gives the highlighted style with white text,
     * so values other than 0 and 1 are also highlighted.
     */
    private var leftButtonType: Int = 0
    private var rightButtonType: Int = 0

    /**
     * If a callback is null, its button only dismisses the dialog.
     */
    private var leftButtonClick: (() -> Unit)? = null
    private var rightButtonClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_dialog_confirm_title).apply {
            text = title
        }
        // Empty content hides the content view instead of leaving it blank.
        if (content.isEmpty()) {
            findViewById<View>(R.id.tv_dialog_confirm_content).gone()
        } else {
            findViewById<TextView>(R.id.tv_dialog_confirm_content).apply {
                text = content
            }
        }
        findViewById<TextView>(R.id.bt_dialog_confirm_left).apply {
            text = leftButtonText
            // The style is set completely for each type, with both the text color and the
            // background drawable chosen here.
            if (leftButtonType == 0) {
                setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                background =
                    ContextCompat.getDrawable(context, R.drawable.shape_dialog_confirm_button_bg_default)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                background =
                    ContextCompat.getDrawable(context, R.drawable.shape_dialog_confirm_button_bg_highlight)
            }
            // The callback runs first and the dismiss follows, so the dialog closes after any
            // click, even when no callback is set.
            doClick {
                leftButtonClick?.invoke()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.bt_dialog_confirm_right).apply {
            text = rightButtonText
            if (rightButtonType == 0) {
                setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                background =
                    ContextCompat.getDrawable(context, R.drawable.shape_dialog_confirm_button_bg_default)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                background =
                    ContextCompat.getDrawable(context, R.drawable.shape_dialog_confirm_button_bg_highlight)
            }
            doClick {
                rightButtonClick?.invoke()
                dismiss()
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: CharSequence): ConfirmDialog {
        this.title = title
        return this
    }

    /**
     * 设置内容
     */
    fun setContent(content: CharSequence): ConfirmDialog {
        this.content = content
        return this
    }

    /**
     * 设置左按钮
     *
     * @param text 文字
     * @param type 按钮类型 0：默认类型，1：强调类型
     * @param click 点击之后的回掉
     */
    fun setLeftButton(
        text: CharSequence,
        type: Int = 0,
        click: (() -> Unit)? = null
    ): ConfirmDialog {
        // A second call replaces the text, type and callback together. Leaving out type resets the
        // button to the default style.
        this.leftButtonText = text
        this.leftButtonType = type
        this.leftButtonClick = click
        return this
    }

    /**
     * 设置右按钮
     *
     * @param text 文字
     * @param type 按钮类型 0：默认类型，1：强调类型
     * @param click 点击之后的回掉
     */
    fun setRightButton(
        text: CharSequence,
        type: Int = 0,
        click: (() -> Unit)? = null
    ): ConfirmDialog {
        // The same rules as the left button apply, here to the right one.
        this.rightButtonText = text
        this.rightButtonType = type
        this.rightButtonClick = click
        return this
    }
}
