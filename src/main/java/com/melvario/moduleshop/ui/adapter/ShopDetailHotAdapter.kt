package com.melvario.moduleshop.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.moduleshop.R
import com.melvario.moduleshop.data.model.ShopBookRecommendModel
import com.melvario.moduleshop.databinding.ItemShopDetailHotBinding

class ShopDetailHotAdapter: BaseQuickAdapter<ShopBookRecommendModel, BaseViewHolder>(R.layout.item_shop_detail_hot) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        // Binding is attached here so convert can find it with getBinding; an unbound view gives null
        // and the item is never set.
        DataBindingUtil.bind<ItemShopDetailHotBinding>(viewHolder.itemView)

        super.onItemViewHolderCreated(viewHolder, i)
    }

    override fun convert(holder: BaseViewHolder, item: ShopBookRecommendModel) {
        DataBindingUtil.getBinding<ItemShopDetailHotBinding>(holder.itemView)?.let {
            it.item = item
        }
    }

}
