/*
 * Bottom popup that lists four fixed record types and reports the one the user taps. Callers chain
 * setCurrentSelectName and setCheckedListener on a new instance before showing it. onCreate builds
 * the list. Tapping a row marks it checked through the adapter, which fires the checked callback,
 * and then the popup closes.
 */
package com.solrebex.modulequestionbank.ui.answer_record

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libbase.exts.doClick
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ItemDialogFragmentAnswerRecordSelectBinding

class AnswerRecordSelectITypeDialog(context: Context) : BottomPopupView(context) {

    private var currentSelectName: String = ""

    private var checkedListener: ((String) -> Unit)? = null

    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.rv_dialog_fragment_answer_record_select_item)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fragment_answer_record_select_type
    }


    override fun onCreate() {
        super.onCreate()

        val ivCancel = findViewById<View>(R.id.iv_dialog_fragment_answer_record_select_item_close)

        ivCancel.doClick {
            dismiss()
        }

        recyclerView.linear().setup {
            addType<String>(R.layout.item_dialog_fragment_answer_record_select)

            onBind {
                // A row shows as checked when currentSelectName contains its text. With the
                // default empty name no row is checked. A name equal to one option checks only
                // that row, because no option contains another.
                getBinding<ItemDialogFragmentAnswerRecordSelectBinding>().setChecked(currentSelectName.contains(getModel<String>()))
            }

            // Runs when the adapter changes a row's checked state and passes that row's text on.
            // The listener is read at this moment, so it may be set any time before the tap.
            onChecked { position, _, _ ->
                checkedListener?.invoke(getModel<String>(position))
            }

            onClick(R.id.fl_answer_record_select_item_root) {
                // Checking goes through the adapter so that onChecked above delivers the selection
                // before dismiss closes the popup.
                setChecked(bindingAdapterPosition, true)
                dismiss()
            }
        }.models = listOf(
            "专项练习",
            "历年真题",
            "模拟试卷",
            "题库套卷"
        )
    }


    /**
     * 设置已经选中的
     */
    fun setCurrentSelectName(name: String): AnswerRecordSelectITypeDialog {
        // Only rows bound after this call use the new name, so set it before the popup is shown.
        currentSelectName = name
        return this
    }

    fun setCheckedListener(l: (String) -> Unit): AnswerRecordSelectITypeDialog {
        checkedListener = l
        return this
    }

}
