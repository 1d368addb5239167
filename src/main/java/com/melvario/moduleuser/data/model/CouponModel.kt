/*
 * Parses one page of coupons: content holds them and last marks the final page.
 */
package com.melvario.moduleuser.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * One page of the user's coupons.
 */
data class CouponModel(val page: Page? = null) : BaseModel() {
    /**
     * The defaults let an absent field parse as an empty, final page.
     */
    data class Page(val content: List<Coupon> = emptyList(), val last: Boolean = true)

    data class Coupon(
        val couponId: String = "",
        val name: String = "",
        val couponType: Int = 0,
        val couponValue: String = "",
        val endTime: String = "",
        val status: Int = 0,
    )
}
