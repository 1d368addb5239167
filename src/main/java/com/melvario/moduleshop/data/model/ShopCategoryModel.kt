/*
 * Category node with an id, a nullable name and a list of child categories.
 */
package com.melvario.moduleshop.data.model

import com.melvario.libprovider.data.model.BaseModel

data class ShopCategoryModel(
    val categorys: List<ShopCategoryModel>,
    val categoryId: Int,
    val name: String?
):BaseModel()
