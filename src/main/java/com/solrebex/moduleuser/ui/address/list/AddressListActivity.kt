/*
 * Screen that lists the user's delivery addresses in a BRV RecyclerView inside a
 * PageRefreshLayout. Loading runs through the layout's onRefresh block, which posts address/list
 * and hands the whole list to addData. Both initData and onRestart trigger that block. A tap on a
 * row either sets it as default, opens the edit screen with its addressId, or asks for
 * confirmation and then deletes it; SetDefaultAddress and DeleteAddress do the network work inside
 * scopeDialog. statusLayoutStat switches between the empty view and the content view based on the
 * adapter's current model count.
 */
package com.solrebex.moduleuser.ui.address.list

import android.content.Intent
import android.graphics.Color
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.widget.ConfirmDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityAddressListBinding
import com.solrebex.moduleuser.model.bean.AddressList
import com.solrebex.moduleuser.ui.address.add.AddAddressActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 收货地址（/moduleMine/addressList）：列表、设为默认、编辑、删除、新增。
 */
@AndroidEntryPoint
class AddressListActivity :
    Hilt_AddressListActivity<ActivityAddressListBinding>(R.layout.activity_address_list) {

    override fun initView() {
        statusBarColor(Color.WHITE)
        darkMode(true)
        binding.rvAddressList.linear().setup {
            addType<AddressList.AddressListItem>(LayoutTypeProvider(R.layout.item_address_list))
            onClick(R.id.llItemAddressDefault) {
                val item = getModel<AddressList.AddressListItem>()
                // 已是默认地址时不再请求
                if (!item.isDefault()) {
                    // SetDefaultAddress is built from the adapter and the tapped item, then
                    // invoked with the dialog scope, so its request lives under that loading
                    // dialog.
                    scopeDialog { SetDefaultAddress(adapter, item)(this) }
                }
            }
            onClick(R.id.tvItemAddressEdit) {
                // The edit screen receives this row's addressId under "addressId"; the add button
                // starts the same screen without that extra.
                startActivity(Intent(this@AddressListActivity, AddAddressActivity::class.java)
                    .putExtra("addressId", getModel<AddressList.AddressListItem>().addressId))
            }
            onClick(R.id.tvItemAddressDelete) {
                val item = getModel<AddressList.AddressListItem>()
                // The ViewHolder is captured here because inside the confirm callback `this` no
                // longer refers to it, and DeleteAddress needs it.
                val holder = this
                val dialog = ConfirmDialog(this@AddressListActivity)
                    .setTitle("注意")
                    .setContent("确定删除该地址吗？")
                    .setLeftButton("取消")
                    .setRightButton("删除", 1) {
                        // Deletion runs only after the right-hand button is pressed; cancelling
                        // the dialog leaves the list as it was.
                        scopeDialog { DeleteAddress(adapter, holder, this@AddressListActivity, item)(this) }
                    }
                XPopup.Builder(this@AddressListActivity).asCustom(dialog).show()
            }
        }
        binding.pageRefreshLayout.onRefresh {
            // Within onRefresh, scope belongs to the refresh layout, so the layout ends the
            // refresh and shows its state for this request.
            scope {
                val data = Post<AddressList>("address/list").await()
                // 地址不分页，一次取完
                addData(data.list) { false }
            }
        }
        binding.slAddressListAdd.throttleClick {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }
    }

    override fun initData() {
        // The first load comes from triggering a refresh, which runs the onRefresh block set up in
        // initView.
        binding.pageRefreshLayout.refresh()
    }

    /**
     * 从新建 / 修改地址页返回时重新加载。
     */
    override fun onRestart() {
        super.onRestart()
        // onRestart runs whenever this activity comes back from being stopped, not only from the
        // address form, so every return reloads the list.
        binding.pageRefreshLayout.refresh()
    }

    /**
     * 删除后按剩余条数切换空页面 / 内容。
     */
    fun statusLayoutStat() {
        // If the adapter is missing or is another type, the count is taken as 0, which shows the
        // empty view.
        val adapter = binding.rvAddressList.adapter as? com.drake.brv.BindingAdapter
        if ((adapter?.modelCount ?: 0) == 0) {
            binding.pageRefreshLayout.showEmpty()
        } else {
            binding.pageRefreshLayout.showContent(false)
        }
    }
}
