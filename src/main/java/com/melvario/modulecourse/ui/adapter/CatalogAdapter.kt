/*
 * Renders a nested course catalog in one list, picking a layout for each row from the item type
 * registered in init. Types 1 and 2 share the group layout, types 3 and 5 share the video layout,
 * and type 4 uses the PDF layout. onItemViewHolderCreated attaches a data binding to type 3 and
 * type 4 holders. convert later reads that binding back to push the item in. Group rows are filled
 * by finding their views directly, and type 1 rows also show a recursive lesson count.
 */
package com.melvario.modulecourse.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.CatalogItemModel
import com.melvario.modulecourse.databinding.ItemCatalogItemPdfBinding
import com.melvario.modulecourse.databinding.ItemCatalogItemVideoBinding

class CatalogAdapter : BaseMultiItemQuickAdapter<CatalogItemModel, BaseViewHolder>(arrayListOf()) {

    init {

        // Keys registered here are the itemType values that convert switches on.
        addItemType(1,R.layout.item_catalog_group)

        addItemType(2,R.layout.item_catalog_group)

        addItemType(3,R.layout.item_catalog_item_video)

        addItemType(4,R.layout.item_catalog_item_pdf)

        addItemType(5,R.layout.item_catalog_item_video)

    }

    /**
     * 统计课时数
     */
    private fun countLessons(list: List<CatalogItemModel>): Int {
        // Walks the tree depth first. Types 1 and 2 recurse into childListModel and add their
        // children's total, type 3 adds one, and any other type, such as 4, adds nothing. An empty
        // list yields 0.
        var count = 0
        for (item in list){
            when(item.type){
                1,
                2 ->{
                    count += countLessons(item.childListModel)
                }
                3 -> {
                    count ++
                }
            }
        }
        return count
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Only types 3 and 4 get a binding here, because only their convert branches read one back
        // with getBinding.
        if (viewType == 3){
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }else if (viewType == 4){
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CatalogItemModel) {
        val itemView = holder.itemView
        // The layout is chosen by itemType, while countLessons and the checks inside the group
        // branch read type.
        when(item.itemType){
            1,
            2 -> {
                itemView.findViewById<TextView>(R.id.mTvItemCatalogGroupName).text = item.name
                if (item.isOpen){ // 打开后的标识
                    itemView.findViewById<TextView>(R.id.mTvItemCatalogGroupName).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_catalog_close,0,0,0)
                }else{ // 关闭后的标识
                    itemView.findViewById<TextView>(R.id.mTvItemCatalogGroupName).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_catalog_open,0,0,0)
                }
                if (item.type == 1){
                    // For example, 12 lessons gives 共12讲, a string of length 4. The span below
                    // runs from index 1 to length - 1, so only the digits 12 are colored.
                    val strCounts = "共" + countLessons(item.childListModel).toString() + "讲"
                    val spanCounts = SpannableString(strCounts)
                    spanCounts.setSpan(ForegroundColorSpan(Color.parseColor("#FF521C")),1,spanCounts.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    itemView.findViewById<TextView>(R.id.mTvItemCatalogGroupCounts).text = spanCounts
                }
                // Type 2 rows are indented on the left by the dp_10 dimension, converted to
                // pixels.
                if (item.type == 2) itemView.setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_10),0,0,0)
            }
            // getBinding returns null when no binding was attached at holder creation, and the
            // safe call then leaves the row unchanged.
            3 -> DataBindingUtil.getBinding<ItemCatalogItemVideoBinding>(holder.itemView)?.item = item
            4 -> {
                DataBindingUtil.getBinding<ItemCatalogItemPdfBinding>(holder.itemView)?.also {
                    it.item = item
                    // The name is also written straight to the text view, after the binding's item
                    // is set.
                    itemView.findViewById<TextView>(R.id.mTvItemCatalogItemName).text = item.name
                }
            }
        }
    }
}
