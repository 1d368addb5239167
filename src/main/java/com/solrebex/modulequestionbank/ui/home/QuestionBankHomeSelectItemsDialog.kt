/*
 * A bottom popup that lists categories and lets the user pick exactly one. The caller chains
 * setData and the listener setters before the popup is created, because onCreate reads
 * selectDataList only once. Tapping a row unchecks the first model already marked checked and
 * checks the tapped row. It then reports the row's position and model to the listeners and
 * dismisses. The close icon dismisses without calling either listener.
 */
package com.solrebex.modulequestionbank.ui.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libbase.exts.doClick
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.model.bean.home.QuestionBankHome

class QuestionBankHomeSelectItemsDialog(context: Context) : BottomPopupView(context) {

    /**
     * 当选择内容变化时
     */
    private var checkedIndexListener: ((Int) -> Unit)? = null

    /**
     * 当选择内容变化时
     */
    private var checkedListener: ((QuestionBankHome.Category) -> Unit)? = null


    /**
     * Stays null unless setData runs before onCreate, since onCreate assigns it to the adapter
     * only once.
     */
    private var selectDataList: List<QuestionBankHome.Category>? = null

    /**
     * Lazy, so the view lookup happens on first use in onCreate, after the popup layout has been
     * inflated.
     */
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.rv_dialog_fragment_question_bank_home_select_item)
    }

    override fun getImplLayoutId() = R.layout.dialog_fragment_question_bank_home_select_item

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_dialog_fragment_question_bank_home_select_item_close).doClick {
            dismiss()
        }
        recyclerView.linear().setup {
            addType<QuestionBankHome.Category>(R.layout.item_dialog_fragment_question_bank_home_select)
            // Copies the adapter's checked state into the model and rebinds that row, so the item
            // layout can show the selection.
            onChecked { position, checked, _ ->
                getModel<QuestionBankHome.Category>(position).apply {
                    this.checked = checked
                }.notifyChange()
            }
            onClick(R.id.fl_question_bank_home_select_item_root) {
                // 取消之前选中的元素
                ((models?.firstOrNull { it is QuestionBankHome.Category && it.checked }) as? QuestionBankHome.Category)?.checked =
                    false

                setChecked(bindingAdapterPosition, true)
                // The adapter may already hold this row as checked, in which case setChecked skips
                // the handler, so mark the model here as well.
                getModel<QuestionBankHome.Category>().apply {
                    this.checked = true
                }.notifyChange()
                // 调用选中模型监听
                checkedIndexListener?.invoke(bindingAdapterPosition)
                // Receives the same model that was just marked checked, after the index listener
                // has run.
                checkedListener?.invoke(getModel<QuestionBankHome.Category>())
                // Dismissing here means each tap reports one selection and then closes the popup.
                dismiss()
            }
        }.models = selectDataList
    }

    fun setData(data: List<QuestionBankHome.Category>): QuestionBankHomeSelectItemsDialog {
        selectDataList = data
        return this
    }

    fun setCheckedIndexListener(l: (Int) -> Unit): QuestionBankHomeSelectItemsDialog {
        checkedIndexListener = l
        return this
    }

    fun setCheckedListener(l: (QuestionBankHome.Category) -> Unit): QuestionBankHomeSelectItemsDialog {
        checkedListener = l
        return this
    }


}
