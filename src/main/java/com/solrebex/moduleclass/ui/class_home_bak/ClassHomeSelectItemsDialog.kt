/*
 * Shows a bottom sheet that lists HomeClassListItem rows and lets the user pick exactly one. The
 * list comes from setData and is read only once, in onCreate, so it must be set before the popup
 * is created. Tapping a row unchecks the previous choice and checks the tapped row. It then
 * reports the position and the item to the optional listeners and closes the sheet. The setters
 * return the dialog, so they can be chained.
 */
package com.solrebex.moduleclass.ui.class_home_bak

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libbase.exts.doClick
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.model.bean.HomeClassList.HomeClassListItem

class ClassHomeSelectItemsDialog(context: Context) : BottomPopupView(context) {

    private var checkedIndexListener: ((position: Int) -> Unit)? = null
    private var checkedListener: ((data: HomeClassListItem) -> Unit)? = null
    private var selectDataList: List<HomeClassListItem>? = null

    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.rv_dialog_fragment_class_home_select_item)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fragment_class_home_select_item
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.iv_dialog_fragment_class_home_select_item_close).doClick {
            dismiss()
        }

        recyclerView.linear().setup {
            addType<HomeClassListItem>(R.layout.item_dialog_fragment_class_home_select)
            // setChecked below triggers this callback, which stores the flag on the model and
            // calls notifyChange so the row shows its new state.
            onChecked { position: Int, checked: Boolean, _: Boolean ->
                val model = getModel<HomeClassListItem>(position)
                model.checked = checked
                model.notifyChange()
            }

            onClick(R.id.fl_class_home_select_item_root) {
                // Clear the previously checked item before checking the clicked one
                models?.filterIsInstance<HomeClassListItem>()
                    ?.find { it.checked }?.checked = false
                // bindingAdapterPosition is the tapped row, and the same position is passed to the
                // index listener.
                setChecked(bindingAdapterPosition, true)
                checkedIndexListener?.invoke(bindingAdapterPosition)
                checkedListener?.invoke(getModel<HomeClassListItem>())
                dismiss()
            }
        }.models = selectDataList
    }

    fun setData(data: List<HomeClassListItem>) = apply {
        selectDataList = data
    }

    fun setCheckedIndexListener(l: (Int) -> Unit) = apply {
        this.checkedIndexListener = l
    }

    fun setCheckedListener(l: (HomeClassListItem) -> Unit) = apply {
        this.checkedListener = l
    }

}
