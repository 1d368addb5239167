/*
 * Shows a two-level category picker in a partial-shadow popup and reports the chosen pair as one
 * string. Callers chain setData, setSelectedName and setSelectedListener before the popup is
 * created, because onCreate reads data and currentSelectedName only once. Tapping a first-level
 * row clears every other first-level selection, marks that row and fills the second list with its
 * children. Tapping a second-level row sends "first-second" to the listener and dismisses the
 * popup. The selected flags live on the shared item objects themselves, so they survive between
 * rebinds.
 */
package com.solrebex.moduleshop.ui.home

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.logV
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.DialogShopHomeCategoryBinding
import com.solrebex.moduleshop.databinding.ItemShopHomeCategoryBinding
import com.solrebex.moduleshop.model.ShopHome

class ShopHomeCategoryDialog(
    context: Context,
) : PartShadowPopupView(context) {
    /**
     * Stays null until setData is called; if it is null or empty, onCreate leaves both lists
     * without models.
     */
    private var data: List<ShopHome.ShopHomeCategoryItem>? = null
    private lateinit var binding: DialogShopHomeCategoryBinding
    private var selectedListener: ((String) -> Unit)? = null
    private var currentSelectedName = ""

    /**
     * Prefix of the reported string; it is set only by a first-level tap or by restoring a matched
     * selection, and otherwise keeps its empty default.
     */
    private var firstName: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_shop_home_category

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.bind<DialogShopHomeCategoryBinding>()
        binding.rvCategoryFirst.linear().setup {
            addType<ShopHome.ShopHomeCategoryItem> { R.layout.item_shop_home_category }
            onBind {
                val model = getModel<ShopHome.ShopHomeCategoryItem>()
                // Bind the item view once via reflection and cache it on the holder
                val binding = if (viewBinding == null) {
                    (ItemShopHomeCategoryBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemShopHomeCategoryBinding).also { viewBinding = it }
                } else {
                    viewBinding as ItemShopHomeCategoryBinding
                }
                binding.tvCategoryName.text = model.name
                // Row colour is driven only by the model's selected flag, so a flag change shows
                // up only after the row is rebound.
                binding.tvCategoryName.setTextColor(
                    if (model.selected) ContextCompat.getColor(context, R.color.primary)
                    else ContextCompat.getColor(context, R.color.text_primary)
                )
            }
            onClick(R.id.fl_root) {
                val model = getModel<ShopHome.ShopHomeCategoryItem>()
                // The children keep whatever selected flags they already carry, including one set
                // during restore.
                binding.rvCategorySecond.setModels(model.childrenList)
                // Clearing every row first keeps a single highlighted item, and
                // notifyDataSetChanged then redraws all rows with the new flags.
                models?.forEach {
                    if (it is ShopHome.ShopHomeCategoryItem) {
                        if (it.selected) it.selected = false
                    }
                }
                model.selected = true
                firstName = model.name
                notifyDataSetChanged()
            }
        }
        binding.rvCategorySecond.linear().setup {
            addType<ShopHome.ShopHomeCategoryItem> { R.layout.item_shop_home_category }
            onBind {
                val model = getModel<ShopHome.ShopHomeCategoryItem>()
                // Bind the item view once via reflection and cache it on the holder
                val binding = if (viewBinding == null) {
                    (ItemShopHomeCategoryBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemShopHomeCategoryBinding).also { viewBinding = it }
                } else {
                    viewBinding as ItemShopHomeCategoryBinding
                }
                binding.tvCategoryName.text = model.name
                binding.tvCategoryName.setTextColor(
                    if (model.selected) ContextCompat.getColor(context, R.color.primary)
                    else ContextCompat.getColor(context, R.color.text_primary)
                )
            }
            onClick(R.id.fl_root) {
                val model = getModel<ShopHome.ShopHomeCategoryItem>()
                // For example, firstName "A" and a tapped child "B" send "A-B".
                selectedListener?.invoke(firstName + "-" + model.name)
                dismiss()
            }
        }
        data?.run {
            if (isEmpty()) {
                return@run
            }
            // With no preselection, item 0 (the row prepended by setData) is highlighted and its
            // children are shown.
            if (currentSelectedName.isEmpty()) {
                binding.rvCategoryFirst.setModels(this)
                this[0].selected = true
                binding.rvCategorySecond.setModels(this[0].childrenList)
            } else {
                // Select the first-level item that contains the previously selected second-level name
                forEach { it.selected = false }
                // The labelled break leaves both loops at the first match, so a duplicate child
                // name resolves to the earliest first-level item.
                first@ for (item in this) {
                    if (item.selected) item.selected = false
                    for (second in item.childrenList) {
                        if (second.name == currentSelectedName) {
                            second.name.logV()
                            item.selected = true
                            firstName = item.name
                            second.selected = true
                            binding.rvCategorySecond.setModels(item.childrenList)
                            break@first
                        }
                    }
                }
                // This runs after the search, so the first list is bound with its final selected
                // flags.
                binding.rvCategoryFirst.setModels(this)
            }
        }
    }

    fun setData(d: List<ShopHome.ShopHomeCategoryItem>): ShopHomeCategoryDialog {
        // The caller's list is not changed by the insertion, but its elements are shared, so
        // selection flags set later also land on the caller's items.
        data = d.toMutableList().apply {
            add(
                0, ShopHome.ShopHomeCategoryItem(
                    "", "全部类型", "", "",
                    listOf(
                        ShopHome.ShopHomeCategoryItem(
                            "", "全部类型", "", "",
                            emptyList()
                        )
                    )
                )
            )
        }
        return this
    }

    fun setSelectedName(name: String): ShopHomeCategoryDialog {
        currentSelectedName = name
        return this
    }

    fun setSelectedListener(l: (String) -> Unit): ShopHomeCategoryDialog {
        selectedListener = l
        return this
    }

}
