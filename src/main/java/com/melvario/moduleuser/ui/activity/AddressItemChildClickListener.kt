/*
 * Starts EditAddressActivity with the tapped row's address as extras, which the editor reads back
 * to fill its form.
 */
package com.melvario.moduleuser.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.AddressModel
import com.melvario.moduleuser.ui.adapter.MyAddressAdapter

/**
 * A row's edit button (textView4): opens the address editor on that address.
 */
class AddressItemChildClickListener(private val activity: Activity, private val adapter: MyAddressAdapter) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on any other registered child view are ignored.
        if (view.id != R.id.textView4) return
        // Read through the typed field rather than the parameter, so no cast is needed.
        val item: AddressModel = this.adapter.getItem(position)
        activity.startActivity(Intent(activity, EditAddressActivity::class.java).apply {
            putExtra(EditAddressActivity.ADDRESS_ID, item.addressId)
            putExtra("name", item.name)
            putExtra("phone", item.phone)
            putExtra("address", item.address)
            putExtra("addtional", item.addtional)
            // Turned into a Boolean because the editor reads it with getBooleanExtra and maps it
            // back to "1" or "0" on save.
            putExtra("defaultAddress", item.defaultAddress == "1")
        })
    }
}
