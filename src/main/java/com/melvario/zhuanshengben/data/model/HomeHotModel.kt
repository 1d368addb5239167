/*
 * Holds one hot entry that can nest more entries of the same type in list. convertRealPrice turns
 * 0 into the free label and 9.9 into ¥9.9.
 */
package com.melvario.zhuanshengben.data.model

import com.melvario.libprovider.data.model.BaseModel

data class HomeHotModel(
    val list: List<HomeHotModel>,
    val name: String,
    val teacherName: String,
    val imageUrl: String,
    val price: Float,
    val realPrice: Float,
    val buys: Int,
    val cid: String,
    val activityIcon: String,
    val ctype: Int
) : BaseModel() {
    //实际价格，为0时显示免费
    fun convertRealPrice() = if (realPrice == 0f) "免费" else "¥${realPrice}"

}
