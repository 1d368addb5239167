package com.solrebex.moduleorder.ui.order_list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.moduleorder.model.OrderList
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 我的订单
 */
class OrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** The tab shown: "" all, else an order status ("0" unpaid … "3" received). */
    var status: String by savedStateHandle.stateHandle("")

    /** One page of orders of the current tab, pages counted from 0. */
    suspend fun reqOrderList(page: Int): OrderList.OrderListPage = coroutineScope {
        Post<OrderList>("order/page") {
            json("page" to page, "status" to status)
        }.await().page
    }
}
