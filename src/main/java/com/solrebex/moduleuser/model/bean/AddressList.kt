/*
 * Response for the delivery address list, in which each item carries its own default flag and has
 * helpers for display and for testing that flag.
 */
package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 收货地址列表（address/list）。defaultAddress 为 "1" 的是默认地址，设为默认后在本地就地改写。
 */
data class AddressList(
    val list: List<AddressListItem> = emptyList()
) : BaseBean() {
    data class AddressListItem(
        val addressId: String = "",
        val name: String = "",
        val phone: String = "",
        val address: String = "",//省 市 区
        val addtional: String = "",//详细地址
        var defaultAddress: String = "0"
    ) {
        /**
         * Joins region and detail with a space and then trims, so an empty detail gives only the
         * region without a trailing space.
         */
        fun fullAddress(): String = "$address $addtional".trim()
        /**
         * Only the exact string "1" counts; "0", "" or "true" do not.
         */
        fun isDefault(): Boolean = defaultAddress == "1"
    }
}
