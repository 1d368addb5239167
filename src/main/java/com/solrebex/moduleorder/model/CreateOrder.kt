package com.solrebex.moduleorder.model

import com.solrebex.libbase.base.BaseBean

/**
 * Answer of `order/create`. status "1" means nothing is left to pay (a free item), "0" that the
 * order waits for payment.
 */
data class CreateOrder(
    val orderId: String,
    val orderNo: String,
    val realPrice: String?,
    val status: String
) : BaseBean()
