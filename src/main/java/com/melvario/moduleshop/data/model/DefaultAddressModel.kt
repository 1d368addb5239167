package com.melvario.moduleshop.data.model

/**
 * 默认地址
 */
data class DefaultAddressModel(
    /**地址ID*/
    val addressId: Int,
    /**联系人名字*/
    val name: String,
    /**联系人电话*/
    val phone: String,
    /**地址第一部分*/
    val address: String,
    /**地址第二部分*/
    val addtional: String
)
