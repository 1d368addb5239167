/*
 * Binds ShopListModel items through data binding and gives each cell mirrored side margins by
 * position parity: wide on one side, narrow on the other. LoadMoreModule exposes the load-more
 * hooks that the owning fragment uses for paging.
 */
package com.melvario.moduleshop.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.moduleshop.R
import com.melvario.moduleshop.data.model.ShopListModel
import com.melvario.moduleshop.databinding.ItemShopListBinding

class ShopListAdapter : BaseQuickAdapter<ShopListModel, BaseViewHolder>(R.layout.item_shop_list), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)

        // Binding runs after super.onItemViewHolderCreated; convert depends on it, because getBinding returns null for an
        // unbound view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ShopListModel) {
        // 设置 ShopList 分割线
        var itemPosition = holder.adapterPosition
        var packerLayoutParams: RecyclerView.LayoutParams =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Example: position 0 gets start dp_15 and end dp_7_5, while position 1 gets start dp_7_5
        // and end dp_15. The margins are set on every convert because a recycled view still
        // carries the margins from its previous position.
        if (itemPosition % 2 == 0) {
            packerLayoutParams.marginStart =
                context.resources.getDimensionPixelOffset(R.dimen.dp_15)
            packerLayoutParams.marginEnd =
                context.resources.getDimensionPixelOffset(R.dimen.dp_7_5)
        } else {
            packerLayoutParams.marginStart =
                context.resources.getDimensionPixelOffset(R.dimen.dp_7_5)
            packerLayoutParams.marginEnd =
                context.resources.getDimensionPixelOffset(R.dimen.dp_15)
        }
        // Assigning the params back makes the view pick up the changed margins.
        holder.itemView.layoutParams = packerLayoutParams

        DataBindingUtil.getBinding<ItemShopListBinding>(holder.itemView)?.let {
            it.item = item
        }
    }

}
