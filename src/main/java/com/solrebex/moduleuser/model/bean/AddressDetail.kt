/*
 * Response for a single delivery address, whose fields sit under the `object` key of the BaseBean
 * reply.
 */
package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 单个收货地址（address/info），数据在 "object" 键下。
 */
data class AddressDetail(
    val `object`: AddressDetailInfo
) : BaseBean() {
    /**
     * defaultAddress is a string flag with "0" as its default; AddressList items treat only "1" as
     * the default address.
     */
    data class AddressDetailInfo(
        val name: String = "",
        val phone: String = "",
        val address: String = "",
        val addtional: String = "",
        val defaultAddress: String = "0"
    )
}
