/*
 * Tells the server which address is the default, then mirrors that locally: every adapter model
 * gets flag "0", the chosen item gets "1", all rows are rebound and a tag is broadcast.
 */
package com.solrebex.moduleuser.ui.address.list

import com.drake.brv.BindingAdapter
import com.drake.channel.sendTag
import com.drake.net.Post
import com.solrebex.moduleuser.model.bean.AddressList
import kotlinx.coroutines.CoroutineScope

internal class SetDefaultAddress (
    private val adapter:BindingAdapter,
    private val item:AddressList.AddressListItem) {
   suspend operator fun invoke(scope:CoroutineScope) {
      scope.Post<String>("address/setDefault") {
         json("addressId" to item.addressId)
      }.await()
      val models = adapter.mutable
      val iterator = models.iterator()
      // Clear the default flag on every other address before marking the chosen one
      while (iterator.hasNext()) {
         // Every model must be an AddressListItem, or this cast throws ClassCastException.
         val address = iterator.next() as AddressList.AddressListItem
         if (address.defaultAddress != "0") {
            address.defaultAddress = "0"
         }
      }
      // Set after the loop so the reset above cannot undo it.
      item.defaultAddress = "1"
      // Rebinds rows 0 until modelCount with the "defaultAddress" payload.
      adapter.notifyItemRangeChanged(0, adapter.modelCount, "defaultAddress")
      sendTag("MODIFY_DEFAULT_ADDRESS")
   }
}
