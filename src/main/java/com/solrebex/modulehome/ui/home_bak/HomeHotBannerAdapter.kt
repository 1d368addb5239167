/*
 * Binds each news item to one page of a banner: the base adapter uses the item_home_hot_info
 * layout for every page and calls bindData with the item at that position.
 */
package com.solrebex.modulehome.ui.home_bak

import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.solrebex.modulehome.R
import com.solrebex.modulehome.model.Home
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The 最新热点 banner of the older home: one page per news item (image, title, author and time). */
class HomeHotBannerAdapter : BaseBannerAdapter<Home.HomeInfoItem>() {

    override fun bindData(
        holder: BaseViewHolder<Home.HomeInfoItem>,
        data: Home.HomeInfoItem,
        position: Int,
        pageSize: Int
    ) {
        val itemView = holder.itemView
        itemView.findViewById<ImageView>(R.id.ivItemHomeHotInfoImg).load(data.imageUrl)
        itemView.findViewById<TextView>(R.id.tvItemHomeHotInfoTitle).text = data.title
        // The author and the time share one label, joined by three spaces.
        itemView.findViewById<TextView>(R.id.tvItemHomeHotInfoTime).text = "${data.author}   ${data.createTime}"
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_hot_info
}
