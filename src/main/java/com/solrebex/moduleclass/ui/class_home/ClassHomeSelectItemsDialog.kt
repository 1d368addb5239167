/*
 * Shows a bottom popup that lists class items for a single choice. setData and the listener
 * setters chain and must be called before creation, because onCreate binds the list only once.
 * Tapping a row moves the check mark to that row, reports its position and model, and dismisses
 * the popup.
 */
package com.solrebex.moduleclass.ui.class_home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libbase.exts.doClick
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.model.bean.HomeClassList

class ClassHomeSelectItemsDialog(context: Context): BottomPopupView(context) {

    /**
     * Lazy, so the lookup waits until the layout exists in onCreate.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_dialog_fragment_class_home_select_item) }

    /**
     * Read only in onCreate, so later setData calls do not refresh a list that is already shown.
     */
    private var selectDataList: List<HomeClassList.HomeClassListItem>? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_fragment_class_home_select_item

    private var checkedIndexListener: ((Int) -> Unit)? = null
    private var checkedListener: ((HomeClassList.HomeClassListItem) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.iv_dialog_fragment_class_home_select_item_close).doClick { dismiss() }
        recyclerView.linear().setup {
            addType<HomeClassList.HomeClassListItem>(R.layout.item_dialog_fragment_class_home_select)
            // Runs for each setChecked call; it stores the flag in the model and rebinds the row.
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                getModel<HomeClassList.HomeClassListItem>(position).apply {
                    this.checked = checked
                    notifyChange()
                }
            }
            onClick(R.id.fl_class_home_select_item_root) { position ->
                models?.find { it is HomeClassList.HomeClassListItem && it.checked }?.apply {
                    this as HomeClassList.HomeClassListItem
                    checked = false
                }
                // Uses the holder's bindingAdapterPosition, and getModel() with no argument
                // returns the model at that position.
                setChecked(bindingAdapterPosition, true)
                checkedIndexListener?.invoke(bindingAdapterPosition)
                checkedListener?.invoke(getModel())
                dismiss()
            }
        }.models = selectDataList
    }


    fun setData(data: List<HomeClassList.HomeClassListItem>): ClassHomeSelectItemsDialog {
        this.selectDataList = data
        return this
    }

    fun setCheckedIndexListener(l: (Int) -> Unit): ClassHomeSelectItemsDialog {
        this.checkedIndexListener = l
        return this
    }

    fun setCheckedListener(l: (HomeClassList.HomeClassListItem) -> Unit): ClassHomeSelectItemsDialog {
        this.checkedListener = l
        return this
    }
}
