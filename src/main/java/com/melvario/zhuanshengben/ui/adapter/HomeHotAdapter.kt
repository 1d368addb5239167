/*
 * Binds HomeHotModel items into a data-binding row layout inside a BaseQuickAdapter list.
 */
package com.melvario.zhuanshengben.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.zhuanshengben.data.model.HomeHotModel
import com.melvario.zhuanshengben.databinding.ItemHomeHotBinding

class HomeHotAdapter : BaseQuickAdapter<HomeHotModel, BaseViewHolder>(2131493005) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once, when the holder is created, so convert can fetch it later
        // with getBinding instead of binding again for each item.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: HomeHotModel) {
        val binding: ItemHomeHotBinding? =
            DataBindingUtil.getBinding<ItemHomeHotBinding>(helper.itemView)
        binding?.setItem(item)
    }
}
