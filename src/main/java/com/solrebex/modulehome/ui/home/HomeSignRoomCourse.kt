/*
 * Posts the item's roomId to room/signRoomCourse off the main thread, waits for the reply, then
 * refreshes the page and toasts the reply message.
 */
package com.solrebex.modulehome.ui.home

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solrebex.modulehome.model.Home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun HomeFragment.signRoomCourse(
    scope: CoroutineScope,
    itemModel: Home.HomeLivingItem
) {
    // SupervisorJob detaches the request from the scope's job, and await rethrows any failure,
    // which skips the refresh and the toast.
    val baseBean = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postBaseBean("room/signRoomCourse") {
            json("roomId" to itemModel.roomId)
        }
    }).await()
    binding.pageRefreshLayout.refresh()
    toast(baseBean.msg)
}
