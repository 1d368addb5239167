/*
 * Deletes one address on the server, then removes its row from the adapter and asks the activity
 * to refresh its status layout.
 */
package com.solrebex.moduleuser.ui.address.list

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.solrebex.moduleuser.model.bean.AddressList
import kotlinx.coroutines.CoroutineScope

internal class DeleteAddress (
    private val adapter:BindingAdapter,
    private val holder:BindingAdapter.BindingViewHolder,
    private val activity:AddressListActivity,
    private val item:AddressList.AddressListItem) {
   suspend operator fun invoke(scope:CoroutineScope) {
      scope.Post<String>("address/delete") {
         json("addressId" to item.addressId)
      }.await()
      // Runs only after await returns; if the request throws, the list and status layout stay
      // unchanged.
      adapter.mutable.removeAt(holder.layoutPosition)
      adapter.notifyItemRemoved(holder.layoutPosition)
      activity.statusLayoutStat()
   }
}
