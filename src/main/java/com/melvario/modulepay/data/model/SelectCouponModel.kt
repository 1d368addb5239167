package com.melvario.modulepay.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * A coupon that can be used on the order being paid: couponType "代金券" (cash, couponValue in yuan)
 * or a discount (couponValue as "0.85"); selected marks the chosen one. The answer of the coupon
 * list holds them in list.
 */
data class SelectCouponModel(
    val couponId: String = "",
    val name: String = "",
    val couponType: String = "",
    val couponValue: String = "0.00",
    val endTime: String = "",
    val list: List<SelectCouponModel>? = null,
) : BaseModel() {
    var selected: Boolean = false
}
