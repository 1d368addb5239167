package com.melvario.moduleuser.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * A delivery address (defaultAddress "1" = the default one); the answer of the address list holds
 * them in list.
 */
data class AddressModel(
    val addressId: Int = 0,
    val name: String = "",
    val phone: String = "",
    val address: String = "",
    val addtional: String = "",
    val defaultAddress: String = "0",
    val list: List<AddressModel> = emptyList(),
) : BaseModel()
