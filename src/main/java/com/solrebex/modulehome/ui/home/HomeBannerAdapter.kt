/*
 * Adapts HomeSwiperItem entries to a banner view, and every page uses the item_home_info layout.
 * createViewHolder binds that layout once for each holder. bindData then passes each item to the
 * binding as its model.
 */
package com.solrebex.modulehome.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ItemHomeInfoBinding
import com.solrebex.modulehome.model.Home.HomeSwiperItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<HomeSwiperItem>() {

    class DataBindingViewHolder(var binding: ItemHomeInfoBinding) :
        BaseViewHolder<HomeSwiperItem>(binding.root)

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<HomeSwiperItem> {
        /**
         * Throws if the inflated view has no data-binding class, which would happen if getLayoutId
         * returned a plain layout.
         */
        val actBinding = DataBindingUtil.bind<ItemHomeInfoBinding>(itemView)
            ?: throw NullPointerException("binding is Null")
        return DataBindingViewHolder(actBinding)
    }

    override fun bindData(
        holder: BaseViewHolder<HomeSwiperItem>?,
        data: HomeSwiperItem?,
        position: Int,
        pageSize: Int
    ) {
        // Holders of any other type are skipped, and a null item sets the model to null.
        if (holder is DataBindingViewHolder) {
            holder.binding.model = data
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_info
    }
}
