/*
 * Book recommendation data that can also nest a list of itself for grouping. convertRealPrice
 * turns realPrice into display text.
 */
package com.melvario.moduleshop.data.model

import com.melvario.libprovider.data.model.BaseModel

data class ShopBookRecommendModel(
    /**分类列表*/
    val list: List<ShopBookRecommendModel>,

    /**书籍id*/
    val id: String,
    /**书籍名称*/
    val name: String,
    /**书籍副标题*/
    val subName: String,
    /**原价*/
    val price: String,
    /**最低售价*/
    val realPrice: String,
    /**每个分类下的第一本书的类型*/
    val ctype: String,
    /**图片地址*/
    val image_url: String
) : BaseModel() {
    /**
     * realPrice must parse as a float or this throws. "0.00" shows "免费", and "9.9" shows "¥9.9".
     */
    fun convertRealPrice() = if (realPrice.toFloat() == 0.0f) "免费" else "¥${realPrice}"
}
