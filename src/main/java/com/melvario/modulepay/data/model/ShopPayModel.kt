/*
 * Carries a shop order reply: an optional response text, an optional nested model, and signed
 * payment fields.
 */
package com.melvario.modulepay.data.model

import com.melvario.libprovider.data.model.BaseModel

data class ShopPayModel(
    val response: String?,
    val result: ShopPayModel?,
    val noncestr: String,
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val timestamp: String,
    val sign: String
): BaseModel()
