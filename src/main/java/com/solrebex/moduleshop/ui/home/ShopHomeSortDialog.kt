/*
 * Shows a drop-down list of course sort options and reports the one picked. The popup reuses the
 * category layout, hides its second list and fills the first with the sortMap labels. A row is
 * colored primary when its text equals currentSelectedName. A click passes the label and its code
 * to the listener, then dismisses.
 */
package com.solrebex.moduleshop.ui.home

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.gone
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.DialogShopHomeCategoryBinding

/**
 * 首页课程排序选择
 */
class ShopHomeSortDialog(context: Context) : PartShadowPopupView(context) {
    private lateinit var binding: DialogShopHomeCategoryBinding
    /**
     * Keys are the labels, shown in declaration order; values are the codes handed to the
     * listener, with the first label mapping to an empty string.
     */
    private val sortMap = mapOf(
        "综合排序" to "", "价格从低到高" to "0", "价格从高到低" to "1",
        "销量从高到低" to "2", "销量从低到高" to "3"
    )


    private var selectedListener: ((String, String) -> Unit)? = null
    /**
     * Read when rows are bound, so set it before the popup shows; the empty default matches no
     * label, leaving every row uncolored.
     */
    private var currentSelectedName = ""

    override fun getImplLayoutId() = R.layout.dialog_shop_home_category

    override fun onCreate() {
        super.onCreate()
        binding = bind(popupImplView) as DialogShopHomeCategoryBinding
        // Only one level of choices exists here, so the second list from the shared layout is
        // hidden.
        binding.rvCategorySecond.gone()
        binding.rvCategoryFirst.linear().setup {
            addType<String>(android.R.layout.simple_list_item_1)
            onBind {
                val name = getModel<String>()
                findView<TextView>(android.R.id.text1).apply {
                    text = name
                    gravity = Gravity.CENTER
                    setTextColor(
                        if (name == currentSelectedName) ContextCompat.getColor(context, R.color.primary)
                        else ContextCompat.getColor(context, R.color.text_primary)
                    )
                }
            }
            onClick(android.R.id.text1) {
                val name = getModel<String>()
                // The lookup cannot miss because every model is a key of sortMap.
                selectedListener?.invoke(name, sortMap[name]!!)
                dismiss()
            }
        }.setModels(sortMap.keys.toList())
    }


    /**
     * Returns the dialog itself so calls can be chained.
     */
    fun setSelectedName(name: String): ShopHomeSortDialog {
        currentSelectedName = name
        return this
    }

    fun setSelectedListener(l: (name: String, id: String) -> Unit): ShopHomeSortDialog {
        selectedListener = l
        return this
    }
}
