package com.solrebex.moduleorder.model

import com.solrebex.libbase.base.BaseBean

/**
 * Answer of `order/page`: one page of the signed-in student's orders, newest first.
 */
data class OrderList(
    val page: OrderListPage
) : BaseBean() {
    data class OrderListPage(
        val content: List<OrderDetail.OrderDetailInfo>,
        val last: Boolean
    )
}
