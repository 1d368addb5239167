package com.melvario.moduleuser.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.AddressModel

/**
 * One row per address: name and phone, the address, a default mark, and the edit button
 * (textView4).
 */
class MyAddressAdapter : BaseQuickAdapter<AddressModel, BaseViewHolder>(R.layout.item_my_address) {
    override fun convert(holder: BaseViewHolder, item: AddressModel) {
        holder.getView<TextView>(R.id.mTvItemAddressName).text = "${item.name}  ${item.phone}"
        holder.getView<TextView>(R.id.mTvItemAddressDetail).text = "${item.address} ${item.addtional}"
        holder.getView<TextView>(R.id.mTvItemAddressDefault).visibility =
            if (item.defaultAddress == "1") View.VISIBLE else View.GONE
    }
}
