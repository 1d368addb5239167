/*
 * One type serves both as a paged list response (page, last, content) and as a single shop entry
 * inside content.
 */
package com.melvario.moduleshop.data.model

import com.melvario.libprovider.data.model.BaseModel

data class ShopListModel(
    val page: ShopListModel?,
    val last: Boolean,
    val content: List<ShopListModel>,
    val bookId: Int,
    val name: String,
    val imgUrl1: String,
    val price: String,
    val realPrice: String,
    val sales: Int
) : BaseModel()
