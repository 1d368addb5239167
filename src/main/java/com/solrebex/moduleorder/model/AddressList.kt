/*
 * Holds the address/list answer and picks out the default entry and a one-line address text.
 */
package com.solrebex.moduleorder.model

import com.solrebex.libbase.base.BaseBean

/**
 * Answer of `address/list`: the student's shipping addresses; defaultAddress "1" marks the
 * default one.
 */
data class AddressList(
    val list: List<AddressItem>?
) : BaseBean() {
    data class AddressItem(
        val addressId: String,
        val name: String,
        val phone: String,
        val address: String?,
        val addtional: String?,
        val defaultAddress: String?
    ) {
        /**
         * Missing parts become empty and the ends are trimmed, so an address with no addition ends
         * without a trailing space.
         */
        fun fullAddress(): String = "${address.orEmpty()} ${addtional.orEmpty()}".trim()
    }

    fun defaultItem(): AddressItem? = list?.firstOrNull { it.defaultAddress == "1" }
}
