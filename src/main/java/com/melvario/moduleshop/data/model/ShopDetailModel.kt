/*
 * Product detail data whose basic fields may come nested in singleResult. It also carries an
 * optional default address and a shipping cost. getExpressCostShow turns that cost into a label.
 */
package com.melvario.moduleshop.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * expressCost must parse as an integer. "0" yields the free-shipping text, "8" yields "运费：¥8", and
 * "8.00" makes toInt throw.
 */
data class ShopDetailModel(

    /**商品基本信息*/
    val singleResult: ShopDetailModel?,

    /**商品id*/
    val bookId: Int,

    /**商品标题*/
    val name: String,

    /**商品副标题*/
    val subName: String,

    /**商品原价*/
    val price: String,

    /**最低售价*/
    val realPrice: String,

    /**销量*/
    val sales: Int,

    /**商品介绍*/
    val intro: String,

    /**运费*/
    val expressCost: String,

    /**轮播图地址列表*/
    val imgUrls: List<String>,

    /**是否已加入购物车：0表示未加入，1表示已加入*/
    val hasCollect: Int,

    /**默认地址*/
    val addressEntity: DefaultAddressModel?

) : BaseModel() {
    /**运费展示*/
    fun getExpressCostShow() =
        if (expressCost.toInt() == 0)
            "运费：免运费"
        else
            "运费：¥${expressCost}"
}
